/*
 * Sample game screen that starts the SDK in onCreate and hands every activity lifecycle event to
 * it. It exposes one method per SDK feature: payment, banner, reward video, game center and exit.
 * Results come back only through listeners, which print a line tagged "game:".
 */
package com.brirelio.example;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.brirelio.McSdkManager;
import com.brirelio.publicInterface.ChGgListener;
import com.brirelio.publicInterface.ExitListener;
import com.brirelio.publicInterface.PayListener;

/** A game's activity: it starts the SDK, forwards its lifecycle and calls the SDK. */
public class GameActivity extends Activity {
    /**
     * Taken once when the activity object is built, so every method below talks to the same shared
     * manager.
     */
    McSdkManager sdk = McSdkManager.getInstance();

    static void say(String s) {
        System.out.println("game: " + s);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // activityInit runs first, so the SDK knows this activity before the award callback is
        // registered and the consent panel is shown.
        sdk.activityInit(this);
        sdk.regGameCenterOpen(() -> say("game-center award"));
        sdk.showDialogYszc(this, () -> say("privacy agreed"));
    }

    public void buy(int id) {
        // The id given here comes back in whichever PayListener method fires, so callers can tell
        // purchases apart; the price is fixed at 6.
        sdk.mcpay(id, 6f, "100 coins", new PayListener() {
            public void onSuccess(int id) { say("paid id " + id); }
            public void onCancel(int id) { say("pay cancelled id " + id); }
            public void onFalse(int id) { say("pay failed id " + id); }
        });
    }

    public void showBanner() {
        sdk.hengfObj(null);
    }

    public void watchVideo() {
        sdk.spingObj(new ChGgListener() {
            public void onGgShow() { say("video shown"); }
            public void onFailed(String msg) { say("video failed " + msg); }
            public void onClose(boolean award) { say("video closed, award " + award); }
            public void onCompleteAward() { say("reward"); }
        });
    }

    public void openGameCenter() {
        sdk.enterGameCenter(this);
    }

    public void quit() {
        sdk.exit(new ExitListener() {
            public void onExit() { say("exit"); }
            public void onCancel() { say("exit cancelled"); }
        });
    }

    /**
     * Each override calls super before the SDK, so the SDK sees each event after the framework has
     * handled it.
     */
    @Override protected void onStart() { super.onStart(); sdk.onStart(); }
    @Override protected void onRestart() { super.onRestart(); sdk.onRestart(); }
    @Override protected void onResume() { super.onResume(); sdk.onResume(); }
    @Override protected void onPause() { super.onPause(); sdk.onPause(); }
    @Override protected void onStop() { super.onStop(); sdk.onStop(); }
    @Override protected void onDestroy() { super.onDestroy(); sdk.onDestroy(); }
    @Override protected void onNewIntent(Intent intent) { super.onNewIntent(intent); sdk.onNewIntentInvoked(intent); }
    @Override protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        sdk.onActivityResult(requestCode, resultCode, data);
    }
}
