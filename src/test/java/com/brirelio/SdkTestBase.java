package com.brirelio;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;

import com.brirelio.mchgg.ChggManager;
import com.brirelio.mchgg.ChggTakeValueDeal;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.time.Duration;

/** A plain Activity plays the game: the application from the manifest has run appInit. */
@RunWith(RobolectricTestRunner.class)
public abstract class SdkTestBase {
    protected Activity game;
    protected McSdkManager sdk;

    @Before
    public void startGame() {
        // Each test builds a new game, and activityInit binds it to a fresh manager.
        game = Robolectric.buildActivity(Activity.class).setup().get();
        sdk = McSdkManager.getInstance();
        sdk.activityInit(game);
    }

    /** The singletons outlive a test in Robolectric's sandbox; each test starts from new ones. */
    @After
    public void resetSingletons() {
        McSdkManager.instance = null;
        ChggManager.instance = null;
        ChggTakeValueDeal.instance = null;
        McUIManager.instance = null;
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static void idleFor(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /** A tap at a point of the design canvas (w x h) of a panel, scaled to its size. */
    public static void tap(View panel, int w, int h, int x, int y) {
        // Example: on a 360-wide panel, design x 560 of 720 becomes 280.
        float px = x * panel.getWidth() / (float) w, py = y * panel.getHeight() / (float) h;
        long t = SystemClock.uptimeMillis();
        // DOWN then UP at one point make one full tap; views acting on UP need the DOWN first.
        panel.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, px, py, 0));
        panel.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, px, py, 0));
        // Runs work the tap posted before the test checks.
        idle();
    }

    /** Clicks the button with this text on the newest AlertDialog, as a player would. */
    public static void click(String text) {
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        // Hidden buttons are skipped, so a GONE button is never clicked by its text.
        for (int which : new int[]{DialogInterface.BUTTON_POSITIVE, DialogInterface.BUTTON_NEGATIVE, DialogInterface.BUTTON_NEUTRAL}) {
            Button b = dialog.getButton(which);
            if (b != null && b.getVisibility() == Button.VISIBLE && text.contentEquals(b.getText())) {
                b.performClick();
                // Idle runs whatever the click posted, such as dismissing or the next dialog.
                idle();
                return;
            }
        }
        // No match fails the test, naming the button text.
        throw new AssertionError("no button " + text);
    }
}
