package com.brirelio.mchgg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.brirelio.SdkTestBase;
import com.brirelio.publicInterface.ChGgListener;

import org.junit.Test;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

public class AdTest extends SdkTestBase {
    /**
     * JUnit makes a new test instance per test, so each test starts with an empty list.
     */
    final List<String> got = new ArrayList<>();

    ChGgListener ad = new ChGgListener() {
        public void onGgShow() { got.add("show"); }
        public void onFailed(String msg) { got.add("failed"); }
        // The award flag is part of the entry, which tells a rewarded close from a plain one.
        public void onClose(boolean award) { got.add("close " + award); }
        public void onCompleteAward() { got.add("award"); }
    };

    /** Past ChggManager's 2 s interstitial and 4 s reward video loads. */
    void loadAds() {
        idleFor(4100);
    }

    @Test
    public void rewardVideoShowsAwardsAndCloses() {
        sdk.spingObj(ad);
        // With the clock not yet advanced, nothing has loaded, so the call reports failure.
        assertEquals(List.of("failed"), got);
        got.clear();
        loadAds();
        sdk.spingObj(ad);
        shadowOf(Looper.getMainLooper()).runOneTask();
        assertEquals(List.of("show", "award", "close true"), got);
        // Once the queue has run, a third call adds no callback, and the reward video is ready
        // again.
        sdk.spingObj(ad);
        idle();
        assertEquals(3, got.size());
        assertTrue(ChggManager.getInstance().mRewardVideoAd.isAdReady());
    }

    @Test
    public void interstitialIsSkippedWithinInterval() {
        sdk.cpingObg(ad);
        // The list is not cleared, so this failure stays first in the later expectation.
        assertEquals(List.of("failed"), got);
        loadAds();
        ChggManager gg = ChggManager.getInstance();
        sdk.cpingObg(ad);
        idle();
        assertEquals(List.of("failed", "show", "close false"), got);
        // An unchanged show time and no new callbacks prove the second call was skipped.
        long shown = gg.cpingShowTime;
        assertNotEquals(0, shown);
        assertTrue(gg.mInterstitialAd.isAdReady());
        sdk.cpingObg(ad);
        idle();
        assertEquals(shown, gg.cpingShowTime);
        assertTrue(gg.mInterstitialAd.isAdReady());
        assertEquals(3, got.size());
    }

    @Test
    public void bannerAtBottomOrTopAndHidden() {
        ChggManager gg = ChggManager.getInstance();
        sdk.hengfObj(ad);
        FrameLayout holder = (FrameLayout) gg.mBannerView.getParent();
        // By default the banner's holder sits at the bottom; a BannerAD_Y of 0 moves it to the
        // top.
        assertEquals(Gravity.BOTTOM, ((FrameLayout.LayoutParams) holder.getLayoutParams()).gravity);
        assertEquals("AD", ((TextView) gg.mBannerView.getChildAt(0)).getText().toString());
        gg.BannerAD_Y = 0;
        sdk.hengfObj(ad);
        holder = (FrameLayout) gg.mBannerView.getParent();
        assertEquals(Gravity.TOP, ((FrameLayout.LayoutParams) holder.getLayoutParams()).gravity);
        sdk.hideHengfObg();
        assertNull(gg.mBannerView.getParent());
    }

    @Test
    @Config(qualifiers = "land")
    public void landscapeBannerFillsItsCentredHolder() {
        ChggManager gg = ChggManager.getInstance();
        sdk.hengfObj(ad);
        // The idle pass runs layout, so left and width are measured.
        idle();
        FrameLayout holder = (FrameLayout) gg.mBannerView.getParent();
        assertTrue(holder.getLeft() > 0);
        assertEquals(0, gg.mBannerView.getLeft());
        assertEquals(holder.getWidth(), gg.mBannerView.getWidth());
    }

    @Test
    public void spingReadyAsksOtherSdkAfterSetOtherGg() {
        assertTrue(sdk.isSpingReady());
        sdk.setOtherGg();
        // The answer changes after setOtherGg, with no ad loaded or shown in between.
        assertFalse(sdk.isSpingReady());
    }
}
