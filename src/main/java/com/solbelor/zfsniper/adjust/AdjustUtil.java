/*
 * Wraps the Adjust SDK for attribution and event tracking. Init builds a production config that
 * logs deep links, starts the SDK, and registers lifecycle callbacks on the whole Application. It
 * then sets the shared isInited flag and reports a resume at once. Each event method builds an
 * AdjustEvent from the given token, adds USD revenue or partner parameters where needed, and sends
 * it. OnResume and OnPause check isInited, so callers may invoke them before Init.
 */
package com.solbelor.zfsniper.adjust;

import android.app.Activity;
import android.app.Application;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustConfig;
import com.adjust.sdk.AdjustEvent;
import com.adjust.sdk.LogLevel;
import com.adjust.sdk.OnDeeplinkResponseListener;

public class AdjustUtil {
    /**
     * Set only at the end of Init, and never reset; it gates OnResume and OnPause.
     */
    private static boolean isInited = false;

    public static void Init(Activity a, boolean isDebug) {
        String appToken = "YOUR_ADJUST_APP_TOKEN";
        String environment = AdjustConfig.ENVIRONMENT_PRODUCTION;
        AdjustConfig config = new AdjustConfig(a, appToken, environment, true);
        // Adjust app secret: secret id followed by the four secret parts
        config.setAppSecret(1L, 0L, 0L, 0L, 0L);
        config.setLogLevel(LogLevel.VERBOSE);
        // Logs each deep link the SDK delivers; returning true lets the SDK go on to open it.
        config.setOnDeeplinkResponseListener(new OnDeeplinkResponseListener() {
            @Override
            public boolean launchReceivedDeeplink(Uri deeplink) {
                Log.d("deeplink", deeplink.toString());
                return true;
            }
        });

        config.setSendInBackground(true);
        Adjust.onCreate(config);
        // Registered on the Application, so every activity's resume and pause reaches Adjust, not
        // just the activity passed in. A second Init call would register another set of callbacks.
        a.getApplication().registerActivityLifecycleCallbacks(new AdjustLifecycleCallbacks());
        isInited = true;
        // Reports a resume straight away, because the new callbacks only fire on the next resume
        // and the current activity may already be resumed.
        OnResume();
    }

    public static void Purchase(String id, double price) {
        AdjustEvent adjustEvent = new AdjustEvent(id);
        // The currency is fixed, so price must already be in US dollars; a price of 0.99 is
        // tracked as 0.99 USD.
        adjustEvent.setRevenue(price, "USD");
        Adjust.trackEvent(adjustEvent);
    }

    public static void UploadUser(String id, String name, String email, String phone) {
        AdjustEvent adjustEvent = new AdjustEvent(id);
        // All three values are sent under fixed keys exactly as received.
        adjustEvent.addPartnerParameter("name", name);
        adjustEvent.addPartnerParameter("email", email);
        adjustEvent.addPartnerParameter("phone", phone);

        Adjust.trackEvent(adjustEvent);
    }

    public static void Common(String id) {
        AdjustEvent adjustEvent = new AdjustEvent(id);
        Adjust.trackEvent(adjustEvent);
    }

    public static void CommonStr(String id, String data) {
        AdjustEvent adjustEvent = new AdjustEvent(id);
        // The single payload travels under the key "value".
        adjustEvent.addPartnerParameter("value", data);
        Adjust.trackEvent(adjustEvent);
    }

    public static void OnResume() {
        if (!isInited) {
            return;
        }
        Adjust.onResume();
    }

    public static void OnPause() {
        if (!isInited) {
            return;
        }
        Adjust.onPause();
    }

    /**
     * Only resumes and pauses are forwarded; the other lifecycle events are left empty on purpose.
     */
    private static final class AdjustLifecycleCallbacks implements Application.ActivityLifecycleCallbacks {
        @Override
        public void onActivityResumed(Activity activity) {
            Adjust.onResume();
        }

        @Override
        public void onActivityPaused(Activity activity) {
            Adjust.onPause();
        }

        @Override public void onActivityCreated(Activity activity, Bundle savedInstanceState) { }

        @Override public void onActivityStarted(Activity activity) { }

        @Override public void onActivityStopped(Activity activity) { }

        @Override public void onActivitySaveInstanceState(Activity activity, Bundle outState) { }

        @Override public void onActivityDestroyed(Activity activity) { }
    }
}
