/*
 * Contract for a payment channel. It covers startup for the application and the activity, payment
 * with a billing id, an order query, a more-games action and exit. It also takes the activity
 * lifecycle events the host forwards.
 */
package com.brirelio.publicInterface;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

/** 渠道接口：支付、退出与生命周期 */
public interface ChannelInterface {
    void appInit(Application application);

    void activityInit(Activity activity);

    void mcpay(int id, float price, String goodsName, PayListener payListener);

    void doQuery(PayListener payListener);

    void more();

    void exit(ExitListener exitListener);

    void onStart();

    void onRestart();

    void onResume();

    void onPause();

    void onStop();

    void onDestroy();

    void onActivityResult(int requestCode, int resultCode, Intent data);

    void onNewIntentInvoked(Intent intent);
}
