// Stand-in for AppLovin MAX (an ad service, not reachable here; no ad network): a full-screen ad
// loads when the device has an active network connection and is shown in place, on the main
// thread.
package com.applovin.mediation.ads;

import android.app.Activity;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;

class MaxFullscreenAd implements MaxAd {
    static final int NO_NETWORK = -1;
    static final int ACTIVITY_GONE = -2;

    private final String adUnitId;
    private final Activity activity;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private boolean ready;
    MaxAdListener listener;

    MaxFullscreenAd(String adUnitId, Activity activity) {
        this.adUnitId = adUnitId;
        this.activity = activity;
    }

    /** Called between display and hiding: a rewarded ad rewards the user here. */
    void onShown() {
    }

    public boolean isReady() {
        return ready;
    }

    public void loadAd() {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                ConnectivityManager cm = (ConnectivityManager) activity.getSystemService(Activity.CONNECTIVITY_SERVICE);
                NetworkInfo network = cm.getActiveNetworkInfo();
                if (network != null && network.isConnected()) {
                    ready = true;
                    listener.onAdLoaded(MaxFullscreenAd.this);
                } else {
                    listener.onAdLoadFailed(adUnitId, new MaxError(NO_NETWORK, "no active network connection"));
                }
            }
        });
    }

    public void showAd() {
        if (!ready) {
            Log.w("MaxAd", adUnitId + " is not ready");
            return;
        }
        ready = false;
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (activity.isFinishing() || activity.isDestroyed()) {
                    listener.onAdDisplayFailed(MaxFullscreenAd.this, new MaxError(ACTIVITY_GONE, "the ad's activity is finishing or destroyed"));
                    return;
                }
                // Display, reward and hiding run in one task with no wait, while a real ad stays
                // up until the user closes it.
                listener.onAdDisplayed(MaxFullscreenAd.this);
                onShown();
                listener.onAdHidden(MaxFullscreenAd.this);
            }
        });
    }
}
