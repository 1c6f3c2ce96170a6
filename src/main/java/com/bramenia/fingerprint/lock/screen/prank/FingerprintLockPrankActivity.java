/*
 * Shows a fake fingerprint lock screen with a live clock and date, and closes itself when the
 * finger is lifted at the right moment of a scan sweep. Touching the pad starts a frame animation
 * and a chain of down and up translate animations whose listeners count rounds in the shared round
 * field, while the touch listener decides on release whether to unlock or reset. onResume starts a
 * background thread that pings clockHandler each second until onPause clears runIt. The scan count
 * and lock-screen flag live in one preferences file and the background index in another, and the
 * menu dialogs write them back. Ad SDKs are set up in onCreate and shown from menu, button and
 * back-key handlers.
 */
package com.bramenia.fingerprint.lock.screen.prank;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.AnimationDrawable;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.ContextThemeWrapper;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import com.ironsource.mobilcore.MobileCore;
import com.startapp.android.publish.StartAppAd;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class FingerprintLockPrankActivity extends Activity {

    String[] daysOfTheWeek = { "Saturday", "Sunday", "Monday", "Tuesday", "Wednesday","Thursday", "Friday" };
    /**
     * Indexed by Calendar.MONTH, which is zero-based, so 0 gives January and 11 gives December.
     */
    String[] monthsOfYear = { "January", "February", "March", "April", "May", "June","July", "August", "September", "October", "November", "December" };

    /**
     * Returns the full weekday name for d in the device's default locale via the "EEEE" pattern,
     * or an empty string if formatting throws; clockHandler uses it for the date line.
     */
    public static String sayDayName(Date d) {
        String s;
        DateFormat f = new SimpleDateFormat("EEEE");
        try {
            s = f.format(d);
        } catch (Exception e) {
            e.printStackTrace();
            s = "";
        }
        return s;
    }

    /**
     * Frame animation taken from the finger image background in onCreate; it is null until then,
     * which is why stopScannerAnimation checks it.
     */
    AnimationDrawable anim;
    FrameLayout  fingerPrintViewScanner;
    ImageView fingerImage;
    RelativeLayout touchableFingerView;
    ImageView lock;

    private SharedPreferences appSharedPrefs;

    private SharedPreferences.Editor prefsEditor;

    MediaPlayer deniedMP;

    MediaPlayer dotMP;

    private String STARTAPP_DEV_ID;
    private StartAppAd startAppAd;

    /**
     * Number of upward sweeps a hold must reach; reloaded from the "max" preference in onResume
     * and changed by the settings seek bar, with 3 as the fallback when nothing is stored.
     */
    private int numberOfScans = 3;

    /**
     * Index into ActivityThemes.imageDrawables, read from the "Share" preferences in onCreate with
     * 0 as the default.
     */
    private int selectedBackground;

    private String appNextAppID= "YOUR_APPNEXT_APP_ID";

    private String fontPath = "sf.ttf";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Set the on-screen layout for the main activity
        setContentView(R.layout.main_activity);

        //Shared Preferences holding the scan count and lock screen setting
        appSharedPrefs = this.getSharedPreferences("max",Context.MODE_PRIVATE);
        prefsEditor = appSharedPrefs.edit();

        // Intent filter to know when the screen is turned on or unlocked
        IntentFilter filter = null;

        // The "lock" flag defaults to true, so on a fresh install the receiver is registered for
        // screen-on and user-present broadcasts; when the flag is false, mReceiver stays allocated
        // but unregistered.
        if (appSharedPrefs.getBoolean("lock", Boolean.TRUE)) {
            filter = new IntentFilter(Intent.ACTION_SCREEN_ON);
            filter.addAction(Intent.ACTION_USER_PRESENT);
            registerReceiver(mReceiver, filter);
        }

        // The developer id comes from string resources and must be read before StartAppAd.init,
        // which also takes the app id; showSplash receives the saved state.
        STARTAPP_DEV_ID = getResources().getString(R.string.startapp_dev_id);

        //Init StartApp SDKs
        StartAppAd.init(this,STARTAPP_DEV_ID, "YOUR_STARTAPP_APP_ID");
        startAppAd = new StartAppAd(this);
        StartAppAd.showSplash(this, savedInstanceState);

        //Init MobiCore SDK
        MobileCore.init(this, getResources().getString(R.string.mc_hash_id), MobileCore.LOG_TYPE.PRODUCTION, MobileCore.AD_UNITS.INTERSTITIAL);


        fingerPrintViewScanner = (FrameLayout) findViewById(R.id.scanner);
        fingerImage = (ImageView) findViewById(R.id.finger_image);

        fingerImage.setBackgroundResource(R.drawable.anim_transition);
        anim = (AnimationDrawable) fingerImage.getBackground() ;
        touchableFingerView = (RelativeLayout) findViewById(R.id.touchableView);
        // The listener reads scan and lock, which are assigned further down in onCreate; this
        // works because no touch can arrive before onCreate returns. Returning true consumes
        // ACTION_DOWN, so ACTION_UP is delivered here too.
        touchableFingerView.setOnTouchListener(new View.OnTouchListener() {

                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    // A press starts the frame animation, the sweep chain built by translating
                    // (which also resets round to 0) and the fading lock icon; touched must be set
                    // so transUp's end listener keeps looping.
                    if (event.getAction() == MotionEvent.ACTION_DOWN) {
                        startScannerAnimation();
                        touched = true;
                        scan.setTextColor(Color.WHITE);
                        scan.setText("Verifying Identity...");
                        scan.setTypeface(Typeface.createFromAsset(getAssets(), fontPath));
                        fingerPrintViewScanner.setVisibility(View.VISIBLE);
                        fingerPrintViewScanner.startAnimation(translating());
                        lock.startAnimation(fading());
                    }else if (event.getAction() == MotionEvent.ACTION_UP) {
                        touched = false;
                        // Unlock needs a release while the last upward sweep runs. With 3 scans
                        // and 500 ms sweeps, round becomes 3 when the third up sweep starts at
                        // about 2500 ms, so releasing between 2500 and 3000 ms unlocks. Holding
                        // past 3000 ms lets transUp reset round to 0 and show Access denied.
                        if(round == numberOfScans){
                            scan.setTypeface(Typeface.createFromAsset(getAssets(), fontPath));
                            scan.setText("Unlocked");
                            scan.setTypeface(Typeface.createFromAsset(getAssets(), fontPath));
                            fingerPrintViewScanner.setVisibility(View.INVISIBLE);
                            fingerPrintViewScanner.clearAnimation();
                            playLockSounds();
                            finish();
                        }else {
                            stopScannerAnimation();
                            scan.setTextColor(Color.WHITE);
                            scan.setText("Place your finger to unlock");
                            scan.setTypeface(Typeface.createFromAsset(getAssets(), fontPath));
                            fingerPrintViewScanner.clearAnimation();
                            fingerPrintViewScanner.setVisibility(View.INVISIBLE);
                            lock.clearAnimation();
                        }
                    }

                    return true;
                }
            });


        // textView1 holds the clock, textView2 the date and textView4 the AM/PM suffix, all
        // rewritten by clockHandler.
        clock = (TextView) findViewById(R.id.textView1);
        scan = (TextView) findViewById(R.id.textView3);
        scan.setTextColor(Color.WHITE);
        scan.setText("Place your finger to unlock");
        scan.setTypeface(Typeface.createFromAsset(getAssets(), fontPath));
        lock = (ImageView) findViewById(R.id.imageView1);
        clock.setTypeface(Typeface.createFromAsset(getAssets(), fontPath));
        date = (TextView) findViewById(R.id.textView2);

        date.setTypeface(Typeface.createFromAsset(getAssets(), fontPath));
        TextView timeAM = (TextView) findViewById(R.id.textView4);
        timeAM.setTypeface(Typeface.createFromAsset(getAssets(), fontPath));
        preferences = getSharedPreferences("Share", Context.MODE_PRIVATE);
        selectedBackground = preferences.getInt("SELECTED_BACKGROUND",0);

        findViewById(R.id.main_layout).setBackgroundResource(ActivityThemes.imageDrawables[selectedBackground]);

    }

    /**
     * The positive button is labelled No and only dismisses, while the negative button, labelled
     * Yes, opens a store page through a market: URI. The Yes button is restyled after show because
     * AlertDialog.getButton returns null before the dialog is shown.
     */
    private void showAppPromoDialog() {
        DialogInterface.OnClickListener dialogClickListener = new DialogInterface.OnClickListener(){
          public void onClick(DialogInterface dialog,int which){
            switch(which){
              case DialogInterface.BUTTON_POSITIVE:
                dialog.dismiss();
                break;

              case DialogInterface.BUTTON_NEGATIVE:
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse("market://details?id="+ "com.example.keypadlock"));
                startActivity(intent);
                break;
            }
          }
        };
        //Creating dialog box
        AlertDialog.Builder customBuilder = new AlertDialog.Builder(new ContextThemeWrapper(FingerprintLockPrankActivity.this,  android.R.style.Theme_Dialog));
        customBuilder.setTitle("iPhone Keypad Lockscreen");
        customBuilder.setIcon(R.drawable.lock);
        customBuilder.setMessage("Check out this amazing iphone like lockscreen with pass code for your own security. Download this app. Its FREE!").setPositiveButton("No", dialogClickListener).setNegativeButton("Yes", dialogClickListener);
        AlertDialog dialog = customBuilder.create();
        //Displaying alert dialog
        dialog.show();

        Button b = dialog.getButton(AlertDialog.BUTTON_NEGATIVE);

        // setBackground exists only from API 16 (Jelly Bean); older releases need
        // setBackgroundDrawable.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            b.setBackground(FingerprintLockPrankActivity.this.getResources().getDrawable(R.drawable.button));
        } else {
            b.setBackgroundDrawable(FingerprintLockPrankActivity.this.getResources().getDrawable(R.drawable.button));
        }
    }

    public void onAdvertClick(View v) {

        showStartAppInterstitials();

    }

    @Override
    protected void onPause() {
        // Writes selectedBackground under "CATEGORY" into the "max" file, not into the "Share"
        // file onCreate reads it from; clearing runIt afterwards makes the clock thread leave its
        // loop after its current sleep.
        SharedPreferences.Editor editor = appSharedPrefs.edit();
        editor.putInt("CATEGORY", selectedBackground);
        editor.commit();
        super.onPause();
        runIt = false;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters the receiver and frees both cached players; nulling them lets the lazy
        // creation in the sweep listeners build fresh ones if reached again.
        unregisterListener();
        if(dotMP != null) dotMP.release();
        if(deniedMP != null) deniedMP.release();
        dotMP = null;
        deniedMP = null;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Preferences are reopened and numberOfScans reloaded on every resume, with the current
        // value as the default when "max" is absent.
        appSharedPrefs = this.getSharedPreferences("max",Context.MODE_PRIVATE);
        prefsEditor = appSharedPrefs.edit();
        numberOfScans = appSharedPrefs.getInt("max", numberOfScans);
        runIt = true;
        // Interrupts a clock thread left from an earlier resume before a new one starts, cutting
        // its sleep short.
        if(timer != null && timer.isAlive()){
            timer.interrupt();
        }
        timer = new Thread(new Runnable() {
            @Override
            public void run() {
                // Posts an empty message instead of touching views, because views may only be
                // updated on the main thread, where clockHandler runs.
                while(runIt){
                    clockHandler.sendEmptyMessage(0);
                    try {
                        Thread.sleep(1000);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
            }
        });
        timer.start();
    }

    TextView clock ,date,scan;
    Thread timer,glint;
    /**
     * Created during construction on the main thread, so handleMessage runs there. Converts
     * 24-hour time to 12-hour: 13 gives pmHour 1 and shows 1, 12 gives pmHour 0 and stays 12, and
     * 0 becomes 12. Hours and minutes are padded to two digits, so 9:05 shows "09:05".
     */
    Handler clockHandler = new Handler(){
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            Date thisdate = new Date();
            Calendar cal = Calendar.getInstance();
            cal.setTime(thisdate);
            String min = cal.get(Calendar.MINUTE)+"";
            int hr = cal.get(Calendar.HOUR_OF_DAY);
            int pmHour = hr-12;
            hr = pmHour<=0?hr==0?12:hr:pmHour;
            String ts = String.valueOf(hr);
            clock.setText((ts.length()==1?"0"+ts:ts)+":"+(min.length()<=1?"0"+min:min));
            TextView timeAM = (TextView) findViewById(R.id.textView4);
            // The suffix keys off pmHour, so hour 12 (pmHour = 0) shows PM and hour 0
            // (pmHour = -12) shows AM.
            timeAM.setText(pmHour<0?"AM":"PM");
            int month = cal.get(Calendar.MONTH);
            int day = cal.get(Calendar.DAY_OF_MONTH);

            // Produces text such as "Monday, March 5"; the day of month is not padded.
            date.setText(sayDayName(thisdate) + ", " + monthsOfYear[month] + " " + day);
        };
    };


    /**
     * Loop flag for the clock thread, written on the main thread and read on the timer thread.
     */
    boolean runIt = true;

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.activity_main, menu);
        return true;
    }

    /**
     * True while a finger is on the pad; transUp's end listener only continues the chain or denies
     * access while it is set.
     */
    boolean touched = false;
    /**
     * Set to null once unregistered and recreated when the lock setting is switched back on.
     */
    UnlockReceiver mReceiver = new UnlockReceiver();

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle item selection

        if (item.getItemId() == R.id.themes) {
        Intent intent =new Intent(FingerprintLockPrankActivity.this,ActivityThemes.class);
            startActivity(intent);
            // Opening the theme picker also finishes this activity.
            finish();
        }

        if (item.getItemId() == R.id.menu_settings){
            // custom dialog box for setting the maximum number of scans
            final Dialog dialog = new Dialog(FingerprintLockPrankActivity.this);
            dialog.setContentView(R.layout.settings);

            dialog.setTitle("Maximum number of scan (" + numberOfScans + ")");

            // The seek bar is zero-based, so progress p means p + 1 scans: progress 0 gives 1 and
            // progress 4 gives 5. Each change is committed at once and updates the title.
            SeekBar sb = (SeekBar)dialog.findViewById(R.id.seekBar1);
            sb.setProgress(numberOfScans - 1);
            sb.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onStopTrackingTouch(SeekBar seekBar) {
                }
                @Override
                public void onStartTrackingTouch(SeekBar seekBar) {
                }
                @Override
                public void onProgressChanged(SeekBar seekBar, int progress,
                                              boolean fromUser) {
                    prefsEditor.putInt("max", progress+1);
                    prefsEditor.commit();
                    numberOfScans = (progress+1);
                    dialog.setTitle("Maximum number of scan (" + numberOfScans  + ")");
                }

            });

            dialog.show();

        }

        // Only these two checks are chained with else-if; the earlier checks are separate ifs, but
        // each menu id matches a single branch.
        if (item.getItemId() == R.id.top_apps){
            showStartAppInterstitials();
        }else if (item.getItemId() == R.id.item1){

            // custom dialog box for the lock screen setting
            final Dialog dialog = new Dialog(FingerprintLockPrankActivity.this);
            dialog.setContentView(R.layout.lockscreen_checkbox);

            dialog.setTitle("Set as a lock screen");

            ((CheckBox) dialog.findViewById(R.id.checkBox1)).setChecked(appSharedPrefs.getBoolean("lock", Boolean.TRUE));
            ((CheckBox) dialog.findViewById(R.id.checkBox1)).setOnCheckedChangeListener( new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    // Each toggle commits the flag at once and registers or unregisters the
                    // receiver to match, recreating it if an earlier unregister cleared it.
                    prefsEditor.putBoolean("lock", isChecked);
                    prefsEditor.commit();
                    if(isChecked){
                        IntentFilter filter = new IntentFilter(Intent.ACTION_SCREEN_ON);
                        filter.addAction(Intent.ACTION_USER_PRESENT);
                        if (mReceiver == null)
                            mReceiver = new UnlockReceiver();
                        registerReceiver(mReceiver, filter);
                    }else{
                        unregisterListener();
                    }
                }
            });

            dialog.show();
        }
        return super.onOptionsItemSelected(item);

    }

    /**
     * unregisterReceiver throws IllegalArgumentException when the receiver is not registered, for
     * example when the lock flag was off at startup; that exception is ignored and mReceiver keeps
     * its value.
     */
    private void unregisterListener() {
        try {
            if (mReceiver != null) {
                //Unregister the UnlockReceiver
                unregisterReceiver(mReceiver);
                mReceiver = null;
            }
        } catch (java.lang.IllegalArgumentException e) {
        }
    }

    private SharedPreferences preferences = null;

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        super.onKeyDown(keyCode, event);
        // Back shows both ad types; false is returned after super has already handled the key.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            showStartAppInterstitials();
            showMobileCoreOfferWall();
        }
        return false;
    }

    private void appNewPromo() {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse("market://details?id="+"com.example.soundbooster"));
        startActivity(intent);
    }

    /**
     * Counts upward sweeps started during the current press; reset by translating on each press
     * and by transUp after a denial, and compared with numberOfScans on release.
     */
    int round = 0;

    protected void startScannerAnimation() {
        anim.start();
    }

    protected void stopScannerAnimation() {
        if(anim!=null)
            anim.stop();
    }

    /**
     * Builds the two linked sweeps and returns the downward one for the caller to start. The
     * distance is 180 dp in pixels, rounded by adding 0.5, so a density of 2.0 gives 360.5, about
     * 360 px. transDown's end starts transUp, and transUp's end restarts transDown while the
     * finger is down and round is below numberOfScans.
     */
    Animation translating() {
        round = 0;
        float scale = getResources().getDisplayMetrics().density;
        Animation transDown = new TranslateAnimation(TranslateAnimation.RELATIVE_TO_PARENT, 0.0f,
                TranslateAnimation.RELATIVE_TO_PARENT, 0.0f, TranslateAnimation.RELATIVE_TO_PARENT,
                0.0f, TranslateAnimation.ABSOLUTE, (180 * scale + 0.5f));
        try {
            transDown.setDuration(500);

            Animation transUp = new TranslateAnimation(TranslateAnimation.RELATIVE_TO_PARENT, 0.0f,
                    TranslateAnimation.RELATIVE_TO_PARENT, 0.0f, TranslateAnimation.ABSOLUTE,
                    (180 * scale + 0.5f),TranslateAnimation.RELATIVE_TO_PARENT, 0.0f);
            transUp.setDuration(500);
            transDown.setAnimationListener(new Animation.AnimationListener() {

                @Override
                public void onAnimationStart(Animation animation) {
                    try {
                        // The dot player is created lazily and shared by both sweeps; any failure
                        // to create or start it is swallowed, so the chain keeps running without
                        // sound.
                        if(dotMP==null)
                            dotMP = MediaPlayer.create(FingerprintLockPrankActivity.this, R.raw.dot);
                        dotMP.start();
                    } catch (Exception e) {
                    }

                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    fingerPrintViewScanner.startAnimation(transUp);
                }

            });

            transUp.setAnimationListener(new Animation.AnimationListener() {

                @Override
                public void onAnimationStart(Animation animation) {
                    // round grows at the start of each upward sweep, which is the count the
                    // ACTION_UP check compares.
                    round++;
                    try {
                        if(dotMP==null)
                            dotMP = MediaPlayer.create(FingerprintLockPrankActivity.this, R.raw.dot);
                        dotMP.start();
                    } catch (Exception e) {}
                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    // If the finger is already up, nothing restarts and the chain ends here.
                    if(touched){
                        if(round < numberOfScans){
                            fingerPrintViewScanner.startAnimation(transDown);
                        }else{
                            // Reaching the limit while still held counts as a failed scan; round
                            // returns to 0, so the following release cannot match numberOfScans
                            // and unlock.
                            round = 0;
                            scan.setTextColor(Color.RED);
                            scan.setText("Access denied");
                            try {
                                if(deniedMP==null)
                                    deniedMP = MediaPlayer.create(FingerprintLockPrankActivity.this, R.raw.denied);
                                deniedMP.start();
                            } catch (Exception e) {
                            }
                            fingerPrintViewScanner.setVisibility(View.INVISIBLE);
                            lock.clearAnimation();
                        }
                    }
                }
            });


        } catch (Exception ex) {

        }
        return transDown;
    }

    /**
     * Pulses the lock icon from full to 10% opacity over 1000 ms; a repeat count of numberOfScans
     * gives numberOfScans + 1 runs, so 3 scans give 4 seconds of pulsing unless cleared earlier.
     */
    Animation fading(){
        AlphaAnimation anim = new AlphaAnimation(1.0f, 0.1f);
        anim.setDuration(1000);
        anim.setRepeatCount(numberOfScans);
        return anim;
    }

    /**
     * Yes opens a store page through a market: URI; No only dismisses.
     */
    public void showDialog(){
        DialogInterface.OnClickListener dialogClickListener = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                switch (which){
                    case DialogInterface.BUTTON_POSITIVE:
                        Intent intent = new Intent(Intent.ACTION_VIEW);
                        intent.setData(Uri.parse("market://details?id="+"com.example.soundbooster"));
                        startActivity(intent);
                        break;

                    case DialogInterface.BUTTON_NEGATIVE:
                        //No button clicked
                        dialog.dismiss();
                        break;
                }
            }
        };

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Sound Volume Booster");
        builder.setIcon(R.drawable.sound_booster_icon);
        builder.setMessage("Do you want to amplify and play high quality sounds from your phone? Then this app will do just that. Wanna try?")
                .setPositiveButton("Yes", dialogClickListener)
                .setNegativeButton("No", dialogClickListener).show();
    }

    /**
     * onPromo1Click and onPromo2Click show both ad types, promos 3 to 5 show only the
     * interstitial, and onPromo6Click does nothing.
     */
    public void onPromo1Click(View v) {
        showStartAppInterstitials();
        showMobileCoreOfferWall();
    }
    public void onPromo2Click(View v) {
        showStartAppInterstitials();
        showMobileCoreOfferWall();
    }
    public void onPromo3Click(View v) {
        showStartAppInterstitials();
    }
    public void onPromo4Click(View v) {
        showStartAppInterstitials();
    }
    public void onPromo5Click(View v) {
        showStartAppInterstitials();
    }
    public void onPromo6Click(View v) {

    }

    /**
     * Opens the store through a market: URI and then shows a long toast.
     */
    private void appPromo() {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse("market://details?id="));
        startActivity(intent);
        Toast.makeText(this, "Get the best iPhone 5S lockscreen!", Toast.LENGTH_LONG).show();
    }


    /**
     * A new MediaPlayer is created on each unlock. It is not kept in a field the way deniedMP and
     * dotMP are, and releases itself when the sound ends.
     */
    public void playLockSounds() {
        //Class used for playing and controlling playback of media files
        MediaPlayer mp = MediaPlayer.create(this, R.raw.iphone_lock_sound);
        mp.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer player) {
                player.release();
            }
        });
        mp.start();
    }


    /**
     * Shows the MobileCore interstitial with no callback, then refreshes its offers.
     */
    private void showMobileCoreOfferWall() {
        MobileCore.showInterstitial(FingerprintLockPrankActivity.this, null);
        MobileCore.refreshOffers();
    }

    /**
     * loadAd follows showAd, so a new ad is requested after each display for the next call.
     */
    private void showStartAppInterstitials() {
        startAppAd.showAd();
        startAppAd.loadAd();
    }
}
