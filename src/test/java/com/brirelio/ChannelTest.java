/*
 * Tests that drive the SDK's simulated payment, order query, exit, game center and ad flags
 * through the dialogs a player sees. Each listener call is recorded as a string in got, so one
 * list checks both the order and the count of callbacks.
 */
package com.brirelio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.brirelio.channel.ChSdkManager;
import com.brirelio.mchgg.ChggManager;
import com.brirelio.mchgg.ChggTakeValueDeal;
import com.brirelio.publicInterface.ExitListener;
import com.brirelio.publicInterface.PayListener;
import com.brirelio.util.SPUtil;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowProcess;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

public class ChannelTest extends SdkTestBase {
    /**
     * Collects every callback from both listeners in arrival order.
     */
    final List<String> got = new ArrayList<>();

    PayListener pay = new PayListener() {
        public void onSuccess(int id) { got.add("success " + id); }
        public void onCancel(int id) { got.add("cancel " + id); }
        public void onFalse(int id) { got.add("false " + id); }
    };

    ExitListener exit = new ExitListener() {
        public void onExit() { got.add("exit"); }
        public void onCancel() { got.add("cancel"); }
    };

    /**
     * Runs one purchase: drains the main looper, presses the simulate-payment button, then the
     * outcome button named by answer.
     */
    void pay(int id, String answer) {
        sdk.mcpay(id, 6f, "金币", pay);
        idle();
        click("模拟支付");
        click(answer);
    }

    @Test
    public void payReachesEachListenerWithTheId() {
        pay(1, "支付成功");
        pay(2, "支付取消");
        pay(3, "支付失败");
        assertEquals(List.of("success 1", "cancel 2", "false 3"), got);
    }

    @Test
    public void queryTimeoutReportsMissedOrderOnce() {
        sdk.doQuery(pay);
        // A query before any missed order reports nothing.
        assertTrue(got.isEmpty());
        sdk.mcpay(7, 6f, "金币", pay);
        click("模拟漏单");
        // The timed-out order is kept, and the next query reports it once as a success with its
        // id.
        click("查询超时");
        sdk.doQuery(pay);
        assertEquals(List.of("success 7"), got);
    }

    @Test
    public void crashStoresMissedOrderForNextQuery() {
        sdk.mcpay(8, 6f, "金币", pay);
        click("模拟漏单");
        click("崩溃");
        // The crash choice leaves the id under LDID in the SDK preferences, so it survives until a
        // query takes it.
        assertEquals(8, SPUtil.getValue(game, "LDID", 0));
        sdk.doQuery(pay);
        // The second query adds nothing, so the first one consumed the stored order.
        sdk.doQuery(pay);
        assertEquals(List.of("success 8"), got);
    }

    @Test
    @Config(qualifiers = "zh-rCN")
    public void chineseExitConfirmFinishesAllAndKills() {
        // A second activity is registered through activityInit, so the test shows exit closing
        // every registered activity, not just the game.
        Activity second = Robolectric.buildActivity(Activity.class).setup().get();
        sdk.activityInit(second);
        sdk.exit(exit);
        click("确定");
        assertEquals(List.of("exit"), got);
        // Under the Chinese locale the listener fires at once but finishing waits. 500 ms of
        // looper time lets the delayed close and the process kill run.
        assertFalse(game.isFinishing());
        idleFor(500);
        assertTrue(game.isFinishing() && second.isFinishing());
        assertTrue(ShadowProcess.wasKilled(android.os.Process.myPid()));
    }

    @Test
    @Config(qualifiers = "zh-rCN")
    public void chineseExitCancel() {
        sdk.exit(exit);
        click("取消");
        idleFor(500);
        assertEquals(List.of("cancel"), got);
        // Cancelling calls only onCancel, and even after the same delay nothing is finished.
        assertFalse(game.isFinishing());
    }

    @Test
    public void englishExitFinishesActivity() {
        sdk.exit(exit);
        // The default locale shows an OK button instead, and the game finishes at once with no
        // delayed step.
        click("OK");
        assertEquals(List.of("exit"), got);
        assertTrue(game.isFinishing());
    }

    @Test
    public void gameCenterAwardArrivesOnResume() {
        sdk.regGameCenterOpen(() -> got.add("award"));
        sdk.enterGameCenter(game);
        click("模拟游戏中心打开");
        Intent started = shadowOf(game).getNextStartedActivity();
        // Confirming the simulated open starts the permission screen instead of awarding straight
        // away.
        assertEquals(RequestPermActivity.class.getName(), started.getComponent().getClassName());
        RequestPermActivity perm = Robolectric.buildActivity(RequestPermActivity.class, started).setup().get();
        // Needs at least one declared permission that is not yet granted; otherwise no request is
        // recorded and this line throws.
        String[] asked = shadowOf(perm).getLastRequestedPermission().requestedPermissions;
        assertFalse(perm.isFinishing());
        perm.onRequestPermissionsResult(1, asked, new int[asked.length]);
        assertTrue(perm.isFinishing());
        // The award is delivered on the next onResume after the permission screen has closed.
        sdk.onResume();
        assertEquals(List.of("award"), got);
    }

    @Test
    public void gameCenterCancelGivesNoAward() {
        sdk.regGameCenterOpen(() -> got.add("award"));
        sdk.enterGameCenter(game);
        click("取消");
        sdk.onResume();
        assertNull(shadowOf(game).getNextStartedActivity());
        assertTrue(got.isEmpty());
    }

    @Test
    public void moreLoginAndStartByClassName() {
        sdk.more();
        assertEquals(Intent.ACTION_VIEW, shadowOf(game).getNextStartedActivity().getAction());
        ChSdkManager.getInstance().login(game, () -> got.add("login"));
        assertEquals(List.of("login"), got);
        sdk.sendMessageIntentAct(game, RequestPermActivity.class.getName());
        // The looper is drained before the check, so a start that is posted rather than direct
        // still shows up.
        idle();
        Intent started = shadowOf(game).getNextStartedActivity();
        assertEquals(RequestPermActivity.class.getName(), started.getComponent().getClassName());
    }

    @Test
    public void storedRealNumSetsAdFlags() {
        // A realNum value is stored before appInit runs again. The assertions pin what follows
        // from it: a GG value of 2, ad errors shown as a toast, and getUmNumeLen results of 2 and
        // 3.
        game.getSharedPreferences(SPUtil.NAME, 0).edit().putString("realNum", "12GD1GG2").commit();
        sdk.appInit(game.getApplication());
        ChggTakeValueDeal deal = ChggTakeValueDeal.getInstance();
        assertEquals(2, sdk.getGGValue());
        ChggManager.getInstance().DebugLogLog(game, "ad error");
        assertEquals("ad error", ShadowToast.getTextOfLatestToast());
        assertEquals(2, deal.getUmNumeLen("12GD1"));
        assertEquals(3, deal.getUmNumeLen("123"));
    }

    @Test
    public void adErrorsOnlyLoggedWithoutGdFlag() {
        ChggManager.getInstance().DebugLogLog(game, "ad error");
        // With no stored realNum, an ad error shows no toast.
        assertNull(ShadowToast.getTextOfLatestToast());
    }
}
