// Stand-in for the TopOn ad SDK (com.anythink.*), which no registry here serves: only the
// members that ChggManager calls. No network and no real ads; an interstitial that is shown and closed at once.
package com.anythink.interstitial.api;

import android.content.Context;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.StubAd;

public class ATInterstitial extends StubAd<ATInterstitialListener> {
    /**
     * Both arguments are ignored, unlike the real constructor.
     */
    public ATInterstitial(Context context, String placementId) {
    }

    @Override
    protected void onLoaded() {
        listener.onInterstitialAdLoaded();
    }

    @Override
    protected void onShown(ATAdInfo info) {
        listener.onInterstitialAdShow(info);
        listener.onInterstitialAdClose(info);
    }
}
