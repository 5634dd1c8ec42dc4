package com.brirelio.ui;

/** MyImageButton 的点击回调 */
public interface ClickListn {
    /**
     * Called by MyCanvasView on finger up, for the topmost hit button.
     */
    void onclick();
}
