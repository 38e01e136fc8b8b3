// Stand-in for the Facebook SDK (its services are not reachable here): it marks itself fully
// initialised and logs it.
package com.facebook;

import android.util.Log;

public final class FacebookSdk {
    private static boolean fullyInitialized;

    public static void fullyInitialize() {
        fullyInitialized = true;
        Log.i("FacebookSdk", "fully initialized: " + fullyInitialized);
    }
}
