package com.brirelio.publicInterface;

/** 广告回调 */
public interface ChGgListener {
    void onGgShow();

    /**
     * Takes a message text; GameActivity only prints it.
     */
    void onFailed(String msg);

    /** @param award true when the reward video was watched to its reward */
    void onClose(boolean award);

    void onCompleteAward();
}
