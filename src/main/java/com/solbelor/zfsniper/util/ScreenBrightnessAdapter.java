package com.solbelor.zfsniper.util;

import android.app.Activity;
import android.view.Window;
import android.view.WindowManager;

/**
 * Saves the window's brightness override on resume and writes it back on pause.
 */
public class ScreenBrightnessAdapter {
    private static float defaultScreenBrightness = 0.5f;

    public static void OnResume(Activity activity) {
        // May capture -1, BRIGHTNESS_OVERRIDE_NONE, which restores system brightness on pause.
        defaultScreenBrightness = activity.getWindow().getAttributes().screenBrightness;
    }

    public static void OnPause(Activity activity) {
        adjustBrightness(activity, defaultScreenBrightness);
    }

    private static void adjustBrightness(Activity activity, float value) {
        Window window = activity.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.screenBrightness = value;
        window.setAttributes(lp);
    }
}
