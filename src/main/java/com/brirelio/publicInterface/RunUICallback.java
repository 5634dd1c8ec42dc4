/*
 * Single-method callback, so a lambda can be passed; DialogTest passes one to runUiThead.
 */
package com.brirelio.publicInterface;

/** 在UI线程执行的回调 */
public interface RunUICallback {
    void uiCallBack();
}
