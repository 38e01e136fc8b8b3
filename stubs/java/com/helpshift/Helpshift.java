// Stand-in for the Helpshift support SDK (a support service, not reachable here): it keeps and
// logs the install.
package com.helpshift;

import android.app.Application;
import android.util.Log;

public class Helpshift {
    private static Application installedApplication;

    public static void install(Application application, String platformId, String domain) {
        installedApplication = application;
        Log.i("Helpshift", "installed for " + installedApplication.getPackageName() + " (" + platformId + ", " + domain + ")");
    }
}
