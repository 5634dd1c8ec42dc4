/*
 * Tests for the consent panel, the agreement dialogs, the age notice and the UI helpers. Panel
 * taps are given on the panel's design canvas and scaled by tap, and agreed counts how often the
 * agree callback has run.
 */
package com.brirelio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.brirelio.channel.CommonDialog;
import com.brirelio.channel.CommonDialog_slts;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class DialogTest extends SdkTestBase {
    int agreed;
    Dialog panelDialog;
    View panel;

    void showPanel() {
        sdk.showDialogYszc(game, () -> agreed++);
        idle();
        panelDialog = ShadowDialog.getLatestDialog();
        // The panel is the first child of the dialog's content frame, and it is the view that
        // receives the taps.
        panel = ((ViewGroup) panelDialog.findViewById(android.R.id.content)).getChildAt(0);
    }

    /**
     * Title of the newest AlertDialog, used to see which agreement dialog opened.
     */
    static String latestTitle() {
        return shadowOf((AlertDialog) ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString();
    }

    @Test
    public void consentPanelPortrait() {
        showPanel();
        assertTrue(panelDialog.isShowing());
        // On the 720 x 1080 portrait canvas, (300, 400) hits nothing and (160, 725) shows a toast
        // while the panel stays. (360, 612) opens the privacy policy, and (560, 725) agrees once
        // and closes the panel.
        tap(panel, 720, 1080, 300, 400);
        assertNull(ShadowToast.getLatestToast());
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        tap(panel, 720, 1080, 160, 725);
        assertTrue(ShadowToast.getLatestToast() != null && panelDialog.isShowing());
        tap(panel, 720, 1080, 360, 612);
        assertEquals("隐私政策", latestTitle());
        // Opening the policy does not count as agreeing.
        assertEquals(0, agreed);
        tap(panel, 720, 1080, 560, 725);
        assertEquals(1, agreed);
        assertFalse(panelDialog.isShowing());
    }

    @Test
    @Config(qualifiers = "land")
    public void consentPanelLandscape() {
        showPanel();
        // In landscape the canvas is 1280 x 720, and the agree point moves to (880, 495).
        tap(panel, 1280, 720, 880, 495);
        assertEquals(1, agreed);
    }

    @Test
    public void policyDialogsShowTheirTextAndDismiss() {
        sdk.ysxy(game);
        CommonDialog policy = (CommonDialog) ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("隐私政策", latestTitle());
        // The message is the asset file's text, which begins with the dialog's title.
        assertTrue(shadowOf(policy).getMessage().toString().startsWith("隐私政策（示例文本"));
        click("确定");
        assertFalse(policy.isShowing());
        sdk.yhxy(game);
        assertEquals("用户服务协议", latestTitle());
        assertTrue(shadowOf((AlertDialog) ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString().startsWith("用户服务协议（示例文本"));
    }

    @Test
    public void uiManagerHelpers() {
        McUIManager ui = McUIManager.getInstance();
        ui.runUiThead(() -> agreed++);
        // On the main thread, runUiThead runs the action before returning.
        assertEquals(1, agreed);
        ui.toastShow("hi");
        assertEquals("hi", ShadowToast.getTextOfLatestToast());
        View button = new View(game);
        ui.addViewButton(button);
        // The button ends up in the window of the game activity, the one passed to activityInit.
        assertSame(game.getWindow().getDecorView(), button.getRootView());
    }

    static View byTag(Dialog d, String tag) {
        return d.getWindow().getDecorView().findViewWithTag(tag);
    }

    @Test
    public void companyPolicyNamesCompanyAndDismisses() {
        sdk.ysxy1(game);
        Dialog d = ShadowDialog.getLatestDialog();
        assertTrue(((TextView) byTag(d, "message_sdk")).getText().toString().contains("欢迎您选择由某某网络科技有限公司"));
        // With the negative button hidden, the positive one is the only way to close the dialog.
        assertEquals(View.GONE, byTag(d, "negtive_sdk").getVisibility());
        byTag(d, "positive_sdk").performClick();
        assertFalse(d.isShowing());
    }

    @Test
    public void ageNoticeWithLinksAndChannelButton() {
        new CommonDialog_slts(game).showslts(12, "x");
        CommonDialog_slts d = (CommonDialog_slts) ShadowDialog.getLatestDialog();
        assertEquals("适龄提示", ((TextView) byTag(d, "title_sdk")).getText().toString());
        String msg = ((TextView) byTag(d, "message_sdk")).getText().toString();
        // The age given to showslts appears in the message, and the second argument sits on a line
        // of its own.
        assertTrue(msg, msg.startsWith("欢迎您使用《游戏》") && msg.contains("年满12周岁") && msg.contains("\nx\n"));
        assertEquals(View.GONE, byTag(d, "negtive_sdk").getVisibility());
        TextView agree = (TextView) byTag(d, "agree_text");
        Spanned text = (Spanned) agree.getText();
        int at = text.toString().indexOf("《隐私政策》");
        // Clicking the span over the first character of 《隐私政策》 opens the privacy policy on top,
        // while the notice stays open.
        text.getSpans(at, at + 1, ClickableSpan.class)[0].onClick(agree);
        assertEquals("隐私政策", latestTitle());
        assertTrue(d.isShowing());
        byTag(d, "positive_sdk").performClick();
        assertFalse(d.isShowing());

        // The negative button keeps a text even while hidden, and each show sets it from the
        // current umChannel. The default gives 不同意, and the two channel values set below give 退出
        // and 拒绝.
        TextView negative = (TextView) byTag(d, "negtive_sdk");
        assertEquals("不同意", negative.getText().toString());
        sdk.umChannel = "XM";
        d.show();
        assertEquals("退出", negative.getText().toString());
        sdk.umChannel = "OPPO";
        d.show();
        assertEquals("拒绝", negative.getText().toString());
    }
}
