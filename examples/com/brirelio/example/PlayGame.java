/*
 * One end-to-end run of GameActivity under Robolectric, played as a player would. It agrees to the
 * consent panel, completes a simulated payment, shows a banner and a video, and goes through the
 * game center's permission screen. It then quits, printing the game's lines and whether it is
 * finishing.
 */
package com.brirelio.example;

import static com.brirelio.SdkTestBase.click;
import static com.brirelio.SdkTestBase.idle;
import static com.brirelio.SdkTestBase.idleFor;
import static com.brirelio.SdkTestBase.tap;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.ViewGroup;

import com.brirelio.RequestPermActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** Starts the game under Robolectric in the app that src/main builds and plays it as a player would. */
@RunWith(RobolectricTestRunner.class)
public class PlayGame {
    @Test
    public void play() {
        ActivityController<GameActivity> controller = Robolectric.buildActivity(GameActivity.class).setup();
        GameActivity game = controller.get();
        idle();
        Dialog privacy = ShadowDialog.getLatestDialog();
        // The point (560, 725) on the 720 x 1080 design canvas is the one DialogTest finds agrees
        // and closes the panel.
        tap(((ViewGroup) privacy.findViewById(android.R.id.content)).getChildAt(0), 720, 1080, 560, 725);

        game.buy(1);
        click("模拟支付");
        click("支付成功");

        game.showBanner();
        idleFor(4100);
        game.watchVideo();
        idle();

        game.openGameCenter();
        click("模拟游戏中心打开");
        Intent perm = shadowOf(game).getNextStartedActivity();
        // The game is paused while the permission screen runs and resumed after it, as a real
        // switch of activities would do; ChannelTest sees the award arrive on that resume.
        controller.pause();
        RequestPermActivity screen = Robolectric.buildActivity(RequestPermActivity.class, perm).setup().get();
        String[] asked = shadowOf(screen).getLastRequestedPermission().requestedPermissions;
        // A new int array is all zeros, and zero is PERMISSION_GRANTED, so every asked permission
        // counts as granted.
        screen.onRequestPermissionsResult(1, asked, new int[asked.length]);
        controller.resume();

        game.quit();
        click("OK");
        System.out.println("game: finished " + game.isFinishing());
    }
}
