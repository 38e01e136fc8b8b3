/*
 * Installs Helpshift on the Application behind the given activity, passing fixed strings as its
 * platform id and domain.
 */
package com.solbelor.zfsniper.helpshift;

import android.app.Activity;

import com.helpshift.Helpshift;

/**
 * Static wrapper that installs the Helpshift support SDK.
 */
public class HelpshiftUtil {
    public static void FT_Helpshift_Init(Activity activity) {
        Helpshift.install(activity.getApplication(), "YOUR_HELPSHIFT_PLATFORM_ID", "YOUR_HELPSHIFT_DOMAIN");
    }
}
