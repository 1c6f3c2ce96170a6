/*
 * Robolectric tests that drive FingerprintLockPrankActivity through launch, the clock, fingerprint
 * scans, the settings dialogs, theme picking, the screen-on receiver and the ad calls. The helpers
 * launch activities and synthesize touches on the touch pad. They also step the main looper in
 * small slices so handlers and animations follow the fake clock. Tests share state through shared
 * preferences, the default TimeZone and ShadowLog, so each test sets what it reads, and the clock
 * test restores the zone afterwards.
 */
package com.bramenia.fingerprint.lock.screen.prank;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.SimpleTimeZone;
import java.util.TimeZone;

@RunWith(RobolectricTestRunner.class)
public class FingerprintLockPrankActivityTest {

    /**
     * Runs before every test; without this media info the shadow media player would not know the
     * sound resources the activity plays.
     */
    @Before
    public void addSounds() {
        AppLauncher.addSounds();
    }

    /**
     * setup() takes the activity through create, start, postCreate, resume and visible, so the
     * returned activity is already on screen.
     */
    private static <T extends Activity> T launch(Class<T> cls, Intent intent) {
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    private static FingerprintLockPrankActivity launch() {
        return launch(FingerprintLockPrankActivity.class, null);
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Idles in 5 ms slices rather than one jump so every delayed message and frame runs at its own
     * time. For example, 2800 ms is 560 steps, and a length not divisible by 5 rounds up to the
     * next step.
     */
    private static void advance(long ms) {
        for (long t = 0; t < ms; t += 5) {
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(5));
        }
    }

    private static void touch(Activity activity, int action) {
        // Builds a single-pointer event at (10, 10) whose down and event times are both the
        // current uptime; the same helper sends both down and up.
        long now = SystemClock.uptimeMillis();
        activity.findViewById(R.id.touchableView).dispatchTouchEvent(MotionEvent.obtain(now, now, action, 10, 10, 0));
    }

    /** Puts a finger on the pad and holds it for holdMs, with animations following the clock. */
    private static void press(Activity activity, long holdMs) {
        ShadowChoreographer.setPaused(true);
        touch(activity, MotionEvent.ACTION_DOWN);
        // Checked before any time passes: touching down must switch the prompt and show the
        // scanner at once.
        assertEquals("Verifying Identity...", text(activity, R.id.textView3));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.scanner).getVisibility());
        advance(holdMs);
    }

    /**
     * A full tap, a press held for holdMs and then a lift; what the lift does depends on where in
     * the scan it lands.
     */
    private static void scan(Activity activity, long holdMs) {
        press(activity, holdMs);
        touch(activity, MotionEvent.ACTION_UP);
    }

    /**
     * Returns the messages logged under tag in order; the ad classes log one line per call, so the
     * list shows the call sequence.
     */
    private static List<String> logs(String tag) {
        List<String> messages = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
            messages.add(item.msg);
        }
        return messages;
    }

    @Test
    public void launchShowsClockDatePromptOverSavedBackground() {
        // Index 2 must map to background3, the third entry of ActivityThemes.imageDrawables.
        RuntimeEnvironment.getApplication().getSharedPreferences("Share", Context.MODE_PRIVATE)
                .edit().putInt("SELECTED_BACKGROUND", 2).commit();
        FingerprintLockPrankActivity activity = launch();
        // Runs whatever launch posted to the main looper before the texts are read.
        shadowOf(getMainLooper()).idle();

        // Accepts zero-padded hours 01 to 12 and minutes 00 to 59, which a 24-hour clock would
        // fail after noon.
        assertTrue(text(activity, R.id.textView1).matches("(0[1-9]|1[0-2]):[0-5][0-9]"));
        assertTrue(text(activity, R.id.textView4).matches("AM|PM"));
        assertEquals(new SimpleDateFormat("EEEE, MMMM d").format(new Date()), text(activity, R.id.textView2));
        assertEquals("Place your finger to unlock", text(activity, R.id.textView3));
        assertEquals(R.drawable.background3,
                shadowOf(activity.findViewById(R.id.main_layout).getBackground()).getCreatedFromResId());
    }

    @Test
    public void clockShowsTwelveHourTimeWithAmPm() {
        FingerprintLockPrankActivity activity = launch();
        TimeZone zone = TimeZone.getDefault();
        try {
            // Each case gives a local hour to simulate, the expected clock text and the AM/PM
            // marker. Hour 0 must read 12 AM, 12 must read 12 PM, and 15 must read 03 PM.
            String[][] cases = { { "0", "12:05", "AM" }, { "12", "12:05", "PM" }, { "15", "03:05", "PM" } };
            long day = 24 * 3600 * 1000L;
            for (String[] c : cases) {
                // A zone whose local time is now hh:05:30
                long offset = (Integer.parseInt(c[0]) * 3600 + 5 * 60 + 30) * 1000L - System.currentTimeMillis() % day;
                // Folds the offset into [−12 h, +12 h), since a whole day more or less shows the
                // same time. For example, −20 h gives floorMod(−8 h, 24 h) − 12 h = +4 h.
                offset = Math.floorMod(offset + day / 2, day) - day / 2;
                TimeZone.setDefault(new SimpleTimeZone((int) offset, "test"));
                // Asks the activity's clock handler to refresh, and idle() runs it under the new
                // default zone before the texts are checked.
                activity.clockHandler.sendEmptyMessage(0);
                shadowOf(getMainLooper()).idle();
                assertEquals(c[1], text(activity, R.id.textView1));
                assertEquals(c[2], text(activity, R.id.textView4));
            }
        } finally {
            // Restores the JVM-wide default zone even when an assertion fails, so later tests see
            // the real zone.
            TimeZone.setDefault(zone);
        }
    }

    @Test
    public void liftingDuringLastUpwardPassUnlocks() {
        FingerprintLockPrankActivity activity = launch();
        // With the default count of three passes, a 2800 ms hold lifts during the last upward
        // pass. That unlock path creates the dot player and finishes the activity.
        scan(activity, 2800);
        assertEquals("Unlocked", text(activity, R.id.textView3));
        assertNotNull(activity.dotMP);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void liftingEarlyResetsThePrompt() {
        FingerprintLockPrankActivity activity = launch();
        // A 1000 ms lift comes too early. The screen must return fully to idle: prompt restored,
        // scanner hidden, image animation cleared and activity still running.
        scan(activity, 1000);
        assertEquals("Place your finger to unlock", text(activity, R.id.textView3));
        assertEquals(View.INVISIBLE, activity.findViewById(R.id.scanner).getVisibility());
        assertNull(activity.findViewById(R.id.imageView1).getAnimation());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void holdingOnDeniesAccess() {
        FingerprintLockPrankActivity activity = launch();
        // Holding 3500 ms without lifting runs past the last pass, which must produce the red
        // denial state and the denied sound.
        press(activity, 3500);
        TextView prompt = activity.findViewById(R.id.textView3);
        assertEquals("Access denied", prompt.getText().toString());
        assertEquals(Color.RED, prompt.getCurrentTextColor());
        assertNotNull(activity.deniedMP);
        assertEquals(View.INVISIBLE, activity.findViewById(R.id.scanner).getVisibility());
        // Lifting after a denial does not unlock
        touch(activity, MotionEvent.ACTION_UP);
        assertFalse(activity.isFinishing());
    }

    @Test
    public void maximumNumberOfScansSetsThePassesNeeded() {
        FingerprintLockPrankActivity activity = launch();
        // In the settings dialog the title shows the scan count and the seek bar holds count minus
        // one. Progress 2 shows 3, and progress 0 shows 1.
        shadowOf(activity).clickMenuItem(R.id.menu_settings);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("Maximum number of scan (3)", shadowOf(dialog).getTitle().toString());
        SeekBar seekBar = dialog.findViewById(R.id.seekBar1);
        assertEquals(2, seekBar.getProgress());
        seekBar.setProgress(0);
        assertEquals("Maximum number of scan (1)", shadowOf(dialog).getTitle().toString());

        // The next lock screen reads the setting when it resumes: one pass, so 0.8 s unlocks
        FingerprintLockPrankActivity next = launch();
        // With the count set to one, the first pass is the last, so an 800 ms hold already
        // unlocks.
        scan(next, 800);
        assertEquals("Unlocked", text(next, R.id.textView3));
    }

    @Test
    public void pickingAThemeShowsItOnTheLockScreen() {
        FingerprintLockPrankActivity activity = launch();
        // The Themes item must finish the lock screen and start ActivityThemes; the started intent
        // is replayed as a real launch below.
        shadowOf(activity).clickMenuItem(R.id.themes);
        assertTrue(activity.isFinishing());
        Intent themesIntent = shadowOf(activity).getNextStartedActivity();
        assertEquals(ActivityThemes.class.getName(), themesIntent.getComponent().getClassName());

        ActivityThemes themes = launch(ActivityThemes.class, themesIntent);
        ViewGroup content = themes.findViewById(android.R.id.content);
        // ActivityThemes sets its LinearLayout as the content view, so it is the content frame's
        // first child, with one child per drawable.
        LinearLayout backgrounds = (LinearLayout) content.getChildAt(0);
        assertEquals(ActivityThemes.imageDrawables.length, backgrounds.getChildCount());
        // Clicking strip 1 stores index 1, which the next lock screen must show as background2.
        backgrounds.getChildAt(1).performClick();
        assertTrue(themes.isFinishing());

        Intent lockIntent = shadowOf(themes).getNextStartedActivity();
        // Launching from the intent the picker started checks the saved preference from end to
        // end.
        FingerprintLockPrankActivity lockScreen = launch(FingerprintLockPrankActivity.class, lockIntent);
        assertEquals(R.drawable.background2,
                shadowOf(lockScreen.findViewById(R.id.main_layout).getBackground()).getCreatedFromResId());
    }

    /**
     * Sends SCREEN_ON and reports whether a lock screen start followed. The 50 ms idle lets the
     * receiver run. getNextStartedActivity consumes what it returns, so each call sees only starts
     * made since the last one.
     */
    private static boolean screenOnStartsLockScreen() {
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(Intent.ACTION_SCREEN_ON));
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(50));
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        return started != null && started.getComponent().getClassName().equals(FingerprintLockPrankActivity.class.getName());
    }

    @Test
    public void setAsLockScreenRegistersTheUnlockReceiver() {
        FingerprintLockPrankActivity activity = launch();
        // A fresh launch registers the receiver, because the "lock" setting defaults to on.
        assertTrue(screenOnStartsLockScreen());

        shadowOf(activity).clickMenuItem(R.id.item1);
        CheckBox checkBox = ShadowDialog.getLatestDialog().findViewById(R.id.checkBox1);
        assertTrue(checkBox.isChecked());
        // Unchecking must both save "lock" false in the "max" preferences and unregister the
        // receiver immediately.
        checkBox.setChecked(false);
        assertFalse(activity.getSharedPreferences("max", Context.MODE_PRIVATE).getBoolean("lock", true));
        assertFalse(screenOnStartsLockScreen());
        // A new lock screen launched while the setting is off must not register the receiver
        // again.
        launch();
        assertFalse(screenOnStartsLockScreen());
        // Checking the box again must register the receiver again straight from the dialog.
        checkBox.setChecked(true);
        assertTrue(screenOnStartsLockScreen());
    }

    @Test
    public void adsAreShownFromTheMenuAndTheBackKey() {
        FingerprintLockPrankActivity activity = launch();
        ShadowLog.clear();
        // Each ad trigger must show the current ad and then load the next, in that order.
        shadowOf(activity).clickMenuItem(R.id.top_apps);
        assertEquals(List.of("showAd", "loadAd"), logs("StartAppAd"));

        ShadowLog.clear();
        // The back key must also show the MobileCore interstitial before refreshing its offers.
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertEquals(List.of("showAd", "loadAd"), logs("StartAppAd"));
        assertEquals(List.of("showInterstitial", "refreshOffers"), logs("MobileCore"));
    }
}
