/*
 * Forwards an activity's start and stop to Countly's shared instance; only the start call names
 * the activity, and the stop takes none.
 */
package com.solbelor.zfsniper.countly;

import android.app.Activity;

import ly.count.android.sdk.Countly;

/**
 * Static wrapper that hands the activity's start and stop to Countly.
 */
public class CountlyUtil {
    public static void FT_Countly_OnStart(Activity activity) {
        Countly.sharedInstance().onStart(activity);
    }

    public static void FT_Countly_OnStop() {
        Countly.sharedInstance().onStop();
    }
}
