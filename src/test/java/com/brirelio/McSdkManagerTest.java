/*
 * Tests for what McSdkManager sets up at start and for its small helpers: channel, navigation bar,
 * SDK type, string extraction, language, the GG value and the statistics calls.
 */
package com.brirelio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.brirelio.util.SysApplication;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;

public class McSdkManagerTest extends SdkTestBase {

    @Test
    public void startReadsChannelAndRegistersActivity() {
        // The activity that SdkTestBase passed to activityInit is registered with SysApplication,
        // so its exit finishes the game.
        assertEquals("TEST", sdk.umChannel);
        SysApplication.getInstance().exit();
        assertTrue(game.isFinishing());
    }

    @Test
    public void xmChannelHidesNavigationBar() {
        View decor = game.getWindow().getDecorView();
        assertEquals(0, decor.getSystemUiVisibility() & View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
        sdk.umChannel = "XM_mi";
        // Running activityInit again after setting the channel to XM_mi hides the navigation bar;
        // the default channel leaves it shown.
        sdk.activityInit(game);
        assertEquals(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION, decor.getSystemUiVisibility() & View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
    }

    @Test
    public void sdkTypeComesFromConfig() {
        assertEquals("topon", sdk.getSDKTypeName());
    }

    @Test
    public void getStrRules() {
        // getStr returns what lies between the start and end markers after the key. That is abc
        // here, empty when the markers touch, and null when the key, the end marker or the input
        // is missing.
        assertEquals("abc", sdk.getStr("X<string>abc</string>", "X", "<string>", "</string>"));
        assertEquals("", sdk.getStr("X<string></string>", "X", "<string>", "</string>"));
        assertNull(sdk.getStr("X<string>abc", "X", "<string>", "</string>"));
        assertNull(sdk.getStr("Y<string>abc</string>", "X", "<string>", "</string>"));
        assertNull(sdk.getStr(null, "X", "<string>", "</string>"));
    }

    @Test
    public void languageIsEnglishByDefault() {
        // 0 means English, which the default locale gives, and 1 means Chinese.
        assertEquals(0, sdk.getLanguageType());
    }

    @Test
    @Config(qualifiers = "zh-rCN")
    public void languageIsChineseUnderChineseLocale() {
        assertEquals(1, sdk.getLanguageType());
    }

    @Test
    public void ggValueRoundTrips() {
        sdk.setGGValue(3);
        assertEquals(3, sdk.getGGValue());
    }

    @Test
    public void statisticsGetKeyChannelAndSession() {
        sdk.onResume();
        sdk.onPause();
        String log = "";
        for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
            log += item.tag + ":" + item.msg + "\n";
        }
        // Statistics init logs the app key from the meta-data and the channel, and each resume and
        // pause reaches MobclickAgent.
        assertTrue(log, log.contains("UMConfigure:init appkey=your_umeng_appkey channel=TEST"));
        assertTrue(log, log.contains("MobclickAgent:onResume"));
        assertTrue(log, log.contains("MobclickAgent:onPause"));
    }
}
