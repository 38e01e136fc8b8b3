package com.solbelor.zfsniper.applovin;

import android.app.Activity;
import android.os.Handler;
import android.util.Log;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.applovin.mediation.ads.MaxRewardedAd;
import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkConfiguration;
import com.unity3d.player.UnityPlayer;

import java.util.concurrent.TimeUnit;

/**
 * Static bridge between AppLovin MAX and Unity. Outcomes reach the Unity object "ApplovinUtil" as
 * CallSucceed or CallFailed messages.
 */
public class ApplovinUtil {
    private static String UnityObjectName = "ApplovinUtil";

    public static void FT_Applovin_Init(Activity act) {
        AppLovinSdk.getInstance(act).setMediationProvider("max");
        // Both ads are created only once SDK initialization completes, so both Show methods return
        // false until then.
        AppLovinSdk.initializeSdk(act, new AppLovinSdk.SdkInitializationListener() {
            @Override
            public void onSdkInitialized(final AppLovinSdkConfiguration configuration) {
                // AppLovin SDK is initialized, start loading ads
                InitRewardAd(act);
                InitInterstitialAd(act);
            }

        });

    }
    private static MaxRewardedAd rewardedAd;
    /**
     * Counts consecutive rewarded load failures and is reset on a successful load. It sets the
     * retry delay below.
     */
    private static int retryAttempt;
    public static void InitRewardAd(Activity act){
        MaxRewardedAdListener rewardedAdListener = new MaxRewardedAdListener() {
            @Override

            public void onAdLoaded(final MaxAd maxAd)
            {
                // Rewarded ad is ready to be shown. rewardedAd.isReady() will now return 'true'
                // Reset retry attempt
                retryAttempt = 0;
                Log.d("applovin","onAdLoaded");
            }

            @Override

            public void onAdLoadFailed(final String adUnitId, final MaxError error)
            {
                // Rewarded ad failed to load
                // Retry with exponentially higher delays up to a maximum delay (in this case 64 seconds)
                Log.d("applovin","onAdLoadFailed"+error);
                retryAttempt++;
                // Delay is 2^min(6, attempt) seconds: the 1st failure waits 2 s, the 3rd 8 s, and
                // the 6th and later 64 s.
                long delayMillis = TimeUnit.SECONDS.toMillis( (long) Math.pow( 2, Math.min( 6, retryAttempt ) ) );

                // A Handler built with no arguments uses the calling thread's Looper, so this
                // callback must run on a thread that has one.
                new Handler().postDelayed( new Runnable()
                {
                    @Override
                    public void run()
                    {
                        rewardedAd.loadAd();
                    }
                }, delayMillis );
            }

            @Override

            public void onAdDisplayed(final MaxAd maxAd)
            {
                Log.d("applovin","onAdDisplayed");
            }

            @Override

            public void onAdClicked(final MaxAd maxAd) {}

            @Override

            public void onAdHidden(final MaxAd maxAd)
            {
                Log.d("applovin","onAdHidden");
                // rewarded ad is hidden. Pre-load the next ad
                rewardedAd.loadAd();
            }

            @Override

            public void onAdDisplayFailed(final MaxAd maxAd, final MaxError error)
            {
                // Rewarded ad failed to display. Load the next ad
                UnityPlayer.UnitySendMessage(UnityObjectName, "CallFailed", "errorCode:"+error.getCode());
                rewardedAd.loadAd();
            }

            @Override

            public void onUserRewarded(final MaxAd maxAd, final MaxReward maxReward)
            {
                // The reward is reported only here, not on display. An ad closed before the reward
                // sends no message to Unity.
                Log.d("applovin","onUserRewarded");
                // Rewarded ad was displayed and user should receive the reward
                UnityPlayer.UnitySendMessage(UnityObjectName, "CallSucceed", "");
            }

            @Override

            public void onRewardedVideoStarted(final MaxAd maxAd) {}

            @Override

            public void onRewardedVideoCompleted(final MaxAd maxAd) {}
        };

        rewardedAd = MaxRewardedAd.getInstance( "YOUR_REWARDED_AD_UNIT_ID", act );
        rewardedAd.setListener( rewardedAdListener );

        // Load the first rewarded ad
        rewardedAd.loadAd();
    }

    private static MaxInterstitialAd interstitialAd;
    /**
     * Kept separate from retryAttempt so rewarded and interstitial failures back off
     * independently.
     */
    private static int interstitialRetryAttempt;
    public static void InitInterstitialAd(Activity act){
        MaxAdListener interstitialListener = new MaxAdListener() {
            @Override
            public void onAdLoaded(final MaxAd maxAd)
            {
                // Interstitial ad is ready to be shown. interstitialAd.isReady() will now return 'true'
                // Reset retry attempt
                interstitialRetryAttempt = 0;
                Log.d("applovin","onAdLoaded");
            }

            @Override

            public void onAdLoadFailed(final String adUnitId, final MaxError error)
            {
                // Interstitial ad failed to load
                // Retry with exponentially higher delays up to a maximum delay (in this case 64 seconds)
                Log.d("applovin","onAdLoadFailed"+error);
                interstitialRetryAttempt++;
                // Same backoff as the rewarded ad: 2 s, 4 s, 8 s and so on, capped at 64 s.
                long delayMillis = TimeUnit.SECONDS.toMillis( (long) Math.pow( 2, Math.min( 6, interstitialRetryAttempt ) ) );

                new Handler().postDelayed( new Runnable()
                {
                    @Override
                    public void run()
                    {
                        interstitialAd.loadAd();
                    }
                }, delayMillis );
            }

            @Override

            public void onAdDisplayed(final MaxAd maxAd) {
                Log.d("applovin","onAdDisplayed");
                // Interstitials grant no reward, so success is reported as soon as the ad is
                // shown.
                UnityPlayer.UnitySendMessage(UnityObjectName, "CallSucceed", "");
            }

            @Override

            public void onAdClicked(final MaxAd maxAd) {}

            @Override

            public void onAdHidden(final MaxAd maxAd)
            {
                Log.d("applovin","onAdHidden");
                // Interstitial ad is hidden. Pre-load the next ad
                interstitialAd.loadAd();
            }

            @Override

            public void onAdDisplayFailed(final MaxAd maxAd, final MaxError error)
            {
                // Interstitial ad failed to display. Load the next ad
                UnityPlayer.UnitySendMessage(UnityObjectName, "CallFailed", "errorCode:"+error.getCode());
                interstitialAd.loadAd();
            }
        };
        interstitialAd = new MaxInterstitialAd( "YOUR_INTERSTITIAL_AD_UNIT_ID", act );
        interstitialAd.setListener( interstitialListener );

        // Load the first interstitial ad
        interstitialAd.loadAd();
    }
    public static boolean FT_Applovin_ShowAd(){
        // Returns false and sends no message when no ad is loaded, so the caller must handle that
        // case from the return value.
        if (rewardedAd != null && rewardedAd.isReady()) {
            rewardedAd.showAd();
            return true;
        }
        return false;
    }
    public static boolean FT_Applovin_ShowInterstitialAd() {
        if (interstitialAd != null && interstitialAd.isReady()) {
            interstitialAd.showAd();
            return true;
        }
        return false;
    }
    public static boolean FT_Applovin_ShowAdForSpeed(){
        return FT_Applovin_ShowAd();
    }
}
