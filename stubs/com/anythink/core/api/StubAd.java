// Stand-in for the TopOn ad SDK (com.anythink.*), which no registry here serves: only the
// members that ChggManager calls. No network and no real ads; what the interstitial and the reward video share:
// load() makes the ad ready and reports it on the main looper; show() of a ready ad reports the
// showing on the main looper and leaves it not ready; show() of an ad that is not ready does nothing.
package com.anythink.core.api;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

public abstract class StubAd<L> {
    protected L listener;
    final Handler main = new Handler(Looper.getMainLooper());
    boolean ready;

    public void load() {
        main.post(new Runnable() {
            @Override
            public void run() {
                ready = true;
                onLoaded();
            }
        });
    }

    public void setAdListener(L listener) {
        this.listener = listener;
    }

    public boolean isAdReady() {
        return ready;
    }

    public void show(Activity activity) {
        if (!ready) {
            return;
        }
        ready = false;
        main.post(new Runnable() {
            @Override
            public void run() {
                onShown(new ATAdInfo());
            }
        });
    }

    protected abstract void onLoaded();

    protected abstract void onShown(ATAdInfo info);
}
