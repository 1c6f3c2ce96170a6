/*
 * Lets the user pick the lock screen background. onCreate builds a vertical column with one
 * clickable strip per entry in imageDrawables, each strip painted with its drawable. Tapping a
 * strip commits that strip's index under SELECTED_BACKGROUND in the "Share" preferences. It then
 * starts FingerprintLockPrankActivity and finishes the picker.
 */
package com.bramenia.fingerprint.lock.screen.prank;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

public class ActivityThemes extends Activity {

    // The lock screen backgrounds; FingerprintLockPrankActivity shows the one whose index is saved.
    public static int[] imageDrawables = { R.drawable.background1, R.drawable.background2, R.drawable.background3 };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        LinearLayout themes = new LinearLayout(this);
        themes.setOrientation(LinearLayout.VERTICAL);
        for (int i = 0; i < imageDrawables.length; i++) {
            // The anonymous listener needs a final value, so each strip captures its own copy of i
            // rather than the loop variable.
            final int selected = i;
            View theme = new View(this);
            theme.setBackgroundResource(imageDrawables[i]);
            theme.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Saved where the lock screen's onCreate reads it
                    getSharedPreferences("Share", Context.MODE_PRIVATE).edit().putInt("SELECTED_BACKGROUND", selected).commit();
                    startActivity(new Intent(ActivityThemes.this, FingerprintLockPrankActivity.class));
                    finish();
                }
            });
            // Height 0 with weight 1 splits the column evenly, so three drawables each get a third
            // of the height, less 4-pixel top and bottom margins.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1);
            params.setMargins(0, 4, 0, 4);
            themes.addView(theme, params);
        }
        setContentView(themes);
    }
}
