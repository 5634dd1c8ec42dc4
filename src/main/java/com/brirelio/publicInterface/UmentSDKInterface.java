/*
 * Statistics contract: init with an activity, then resume and pause calls that follow its
 * lifecycle.
 */
package com.brirelio.publicInterface;

import android.app.Activity;

/** 统计接口 */
public interface UmentSDKInterface {
    void init(Activity activity);

    void onResume();

    void onPause();
}
