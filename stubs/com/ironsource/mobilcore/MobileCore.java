/*
 * Stand-in for the MobileCore ad SDK, which is not rebuilt here: it shows no offer wall and only
 * logs what it is asked, with the members that the app calls.
 */
package com.ironsource.mobilcore;

import android.app.Activity;
import android.util.Log;

import java.util.Arrays;

public class MobileCore {

    private static final String TAG = "MobileCore";

    public enum LOG_TYPE { PRODUCTION }

    public enum AD_UNITS { INTERSTITIAL }

    public static void init(Activity activity, String hashId, LOG_TYPE logType, AD_UNITS... adUnits) {
        Log.i(TAG, "init " + hashId + " " + logType + " " + Arrays.toString(adUnits));
    }

    public static void showInterstitial(Activity activity, Object callback) {
        Log.i(TAG, "showInterstitial");
    }

    public static void refreshOffers() {
        Log.i(TAG, "refreshOffers");
    }
}
