/*
 * Callback the channel runs once a login has succeeded.
 */
package com.brirelio.channel;

/** 登录成功回调 */
public interface LoginCallback {
    void doCallBack();
}
