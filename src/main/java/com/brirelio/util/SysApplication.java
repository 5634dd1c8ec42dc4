/*
 * Application named in the manifest: it sets the static instance and starts the SDK. It keeps the
 * activities handed to addActivity until exit finishes each one and empties the list.
 */
package com.brirelio.util;

import android.app.Activity;
import android.app.Application;

import com.brirelio.McSdkManager;

import java.util.ArrayList;
import java.util.List;

/** 清单里的 Application：启动SDK，记住每个 Activity，退出时全部关闭 */
public class SysApplication extends Application {
    static SysApplication instance;
    List<Activity> activities = new ArrayList<>();

    public static SysApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // getInstance returns null until this line has run.
        instance = this;
        McSdkManager.getInstance().appInit(this);
    }

    public void addActivity(Activity activity) {
        activities.add(activity);
    }

    public void exit() {
        for (Activity activity : activities) {
            activity.finish();
        }
        activities.clear();
    }
}
