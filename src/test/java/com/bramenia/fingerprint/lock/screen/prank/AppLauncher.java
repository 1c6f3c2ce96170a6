package com.bramenia.fingerprint.lock.screen.prank;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.io.FileOutputStream;
import java.time.Duration;

/**
 * The start: Robolectric is the app's host here. This launches the manifest's MAIN/LAUNCHER
 * activity, lets its clock tick for about two seconds, prints the texts on screen and saves a
 * picture of the window at target/screen.png. Run it with: mvn -q test -Dtest=AppLauncher
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppLauncher {

    /** The host's part: Robolectric's media player knows no file until it is told of each sound. */
    static void addSounds() {
        for (int sound : new int[] { R.raw.dot, R.raw.denied, R.raw.iphone_lock_sound }) {
            // Each sound gets an entry under its android.resource URI, built from the raw resource
            // id. MediaInfo(500, 0) gives a 500 ms duration and no preparation delay.
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("android.resource://"
                    + RuntimeEnvironment.getApplication().getPackageName() + "/" + sound), new ShadowMediaPlayer.MediaInfo(500, 0));
        }
    }

    @Test
    public void launch() throws Exception {
        addSounds();
        Context context = RuntimeEnvironment.getApplication();
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(context.getPackageName());
        // This takes the activity the manifest marks as MAIN/LAUNCHER. If the manifest has none,
        // resolveActivity gives null and this line throws.
        String name = context.getPackageManager().resolveActivity(main, 0).activityInfo.name;
        Activity activity = Robolectric.buildActivity(Class.forName(name).asSubclass(Activity.class), main).setup().get();
        // Twenty rounds of 100 ms move both the real clock and the main looper's clock on by about
        // two seconds.
        for (int i = 0; i < 20; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        // These four ids are cast to TextView. If one is absent from the layout, findViewById
        // gives null and the print throws.
        for (int id : new int[] { R.id.textView1, R.id.textView4, R.id.textView2, R.id.textView3 }) {
            System.out.println(((TextView) activity.findViewById(id)).getText());
        }
        View window = activity.getWindow().getDecorView();
        // The size is the one layout gave after setup(). A width or height of 0 makes createBitmap
        // throw.
        Bitmap picture = Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888);
        window.draw(new Canvas(picture));
        // The target folder must already exist, or FileOutputStream throws FileNotFoundException.
        try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Saved target/screen.png");
    }
}
