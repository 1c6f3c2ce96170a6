/*
 * Stand-in for the StartApp ad SDK, which is not rebuilt here: it shows no ad and only logs
 * what it is asked, with the members that the app calls.
 */
package com.startapp.android.publish;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;

public class StartAppAd {

    private static final String TAG = "StartAppAd";

    public StartAppAd(Context context) {
        Log.i(TAG, "created for " + context.getClass().getSimpleName());
    }

    public static void init(Context context, String devId, String appId) {
        Log.i(TAG, "init " + devId + " " + appId);
    }

    public static void showSplash(Activity activity, Bundle savedInstanceState) {
        Log.i(TAG, "showSplash");
    }

    public void showAd() {
        Log.i(TAG, "showAd");
    }

    public void loadAd() {
        Log.i(TAG, "loadAd");
    }
}
