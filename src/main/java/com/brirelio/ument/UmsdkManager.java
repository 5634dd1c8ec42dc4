/*
 * Starts the analytics library with the app key from the application's meta-data and the SDK's
 * channel. It then reports resume and pause for the activity kept from init, so init must come
 * first.
 */
package com.brirelio.ument;

import android.app.Activity;
import android.content.pm.PackageManager;

import com.brirelio.McSdkManager;
import com.brirelio.publicInterface.UmentSDKInterface;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;

/** 友盟统计：用清单里的 UMENG_APPKEY 和渠道号启动，记录页面时长 */
public class UmsdkManager implements UmentSDKInterface {
    Activity activity;

    @Override
    public void init(Activity activity) {
        this.activity = activity;
        String appkey = null;
        try {
            appkey = activity.getPackageManager().getApplicationInfo(activity.getPackageName(),
                    PackageManager.GET_META_DATA).metaData.getString("UMENG_APPKEY");
        } catch (Exception e) {
            e.printStackTrace();
        }
        UMConfigure.init(activity, appkey, McSdkManager.getInstance().umChannel, UMConfigure.DEVICE_TYPE_PHONE, null);
    }

    @Override
    public void onResume() {
        MobclickAgent.onResume(activity);
    }

    @Override
    public void onPause() {
        MobclickAgent.onPause(activity);
    }
}
