// Stand-in for the Adjust SDK (an attribution service, not reachable here): it keeps the config and
// whether the session is resumed, and logs (tag "Adjust") each event instead of sending it.
package com.adjust.sdk;

import android.util.Log;

public class Adjust {
    private static final String TAG = "Adjust";
    private static AdjustConfig config;
    private static boolean resumed;

    public static void onCreate(AdjustConfig adjustConfig) {
        config = adjustConfig;
        Log.d(TAG, "created with " + config);
    }

    public static void trackEvent(AdjustEvent event) {
        if (config == null) {
            Log.w(TAG, "not created, dropped " + event);
            return;
        }
        Log.d(TAG, "tracked " + event);
    }

    public static void onResume() {
        resumed = true;
        Log.d(TAG, "session resumed: " + resumed);
    }

    public static void onPause() {
        resumed = false;
        Log.d(TAG, "session resumed: " + resumed);
    }
}
