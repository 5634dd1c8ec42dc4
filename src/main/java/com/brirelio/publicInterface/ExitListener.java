/*
 * Result of an exit prompt: the player confirmed or cancelled.
 */
package com.brirelio.publicInterface;

/** 退出回调 */
public interface ExitListener {
    void onExit();

    void onCancel();
}
