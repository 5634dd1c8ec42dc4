/*
 * Contract for an ad provider. It covers startup, calls that show ads of several kinds and report
 * through ChGgListener, and calls that hide two of them. It also has a readiness check and a
 * preload, and takes the activity lifecycle events the host forwards.
 */
package com.brirelio.publicInterface;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

/** 广告接口：横幅、插屏、激励视频与生命周期 */
public interface MchGGinterface {
    void appInit(Application application);

    void activityInit(Activity activity);

    void cpingObg(ChGgListener l);

    void hengfObj(ChGgListener l);

    void spingObj(ChGgListener l);

    void fsSpingObj(ChGgListener l);

    void nativeCpingObg(int gravity, int y, int rollInterval, ChGgListener l);

    void hideNativeCpingObg();

    void hideHengfObg();

    boolean isSpingReady();

    void preloadSping();

    void onStart();

    void onRestart();

    void onResume();

    void onPause();

    void onStop();

    void onDestroy();

    void onActivityResult(int requestCode, int resultCode, Intent data);

    void onNewIntentInvoked(Intent intent);
}
