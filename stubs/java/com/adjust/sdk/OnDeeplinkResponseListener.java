// Stand-in for the Adjust SDK (an attribution service, not reachable here): asked whether a
// received deep link is to be opened.
package com.adjust.sdk;

import android.net.Uri;

public interface OnDeeplinkResponseListener {
    boolean launchReceivedDeeplink(Uri deeplink);
}
