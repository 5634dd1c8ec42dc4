// Stand-in for the TopOn ad SDK (com.anythink.*), which no registry here serves: only the
// members that ChggManager calls. No network and no real ads; the banner shows a plain placeholder,
// one solid colour with the word AD.
package com.anythink.banner.api;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.anythink.core.api.ATAdInfo;

public class ATBannerView extends FrameLayout {
    String placementId;
    ATBannerListener listener;

    public ATBannerView(Context context) {
        super(context);
    }

    /**
     * Stored but never read; the real view loads this placement's ad.
     */
    public void setPlacementId(String placementId) {
        this.placementId = placementId;
    }

    public void setBannerAdListener(ATBannerListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        TextView ad = new TextView(getContext());
        ad.setText("AD");
        ad.setTextColor(Color.WHITE);
        ad.setBackgroundColor(Color.rgb(0x1E, 0x6F, 0xD9));
        ad.setGravity(Gravity.CENTER);
        removeAllViews();
        addView(ad, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        listener.onBannerLoaded();
        listener.onBannerShow(new ATAdInfo());
    }

    /** Releases the ad: its placeholder goes. */
    public void destroy() {
        removeAllViews();
    }
}
