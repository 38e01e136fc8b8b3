/*
 * Drives ApplovinUtil against the AppLovin stubs, which load an ad only while a network is active.
 * The tests switch the shadowed network and step the main looper clock. Each test starts with
 * loaded ads and checks what reaches Unity or the ad log.
 */
package com.solbelor.zfsniper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;

import com.solbelor.zfsniper.applovin.ApplovinUtil;

import org.junit.Before;
import org.junit.Test;

import java.time.Duration;
import java.util.List;

public class ApplovinUtilTest extends LaunchedActivityTest {
    private ConnectivityManager connectivity;
    private NetworkInfo network;

    @Before
    public void init() {
        connectivity = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        network = connectivity.getActiveNetworkInfo();
        ApplovinUtil.FT_Applovin_Init(activity);
        // Runs the posted SDK initialization and first ad loads before each test.
        idle(0);
    }

    @Test
    public void rewardedAdIsShownOnceLoadedAndTheRewardReachesUnity() {
        assertSucceeds(ApplovinUtil.FT_Applovin_ShowAd());
    }

    @Test
    public void nothingIsShownWhileNoAdIsLoaded() {
        setNetwork(false);
        // A second Init with no network must replace the loaded ads, since all three shows below
        // return false.
        ApplovinUtil.FT_Applovin_Init(activity);
        idle(0);
        assertFalse(ApplovinUtil.FT_Applovin_ShowAd());
        assertFalse(ApplovinUtil.FT_Applovin_ShowInterstitialAd());
        assertFalse(ApplovinUtil.FT_Applovin_ShowAdForSpeed());
        assertEquals(List.of(), logged("Unity"));
    }

    @Test
    public void interstitialSucceedsOnDisplay() {
        assertSucceeds(ApplovinUtil.FT_Applovin_ShowInterstitialAd());
    }

    @Test
    public void adForSpeedIsShownAndRewarded() {
        assertSucceeds(ApplovinUtil.FT_Applovin_ShowAdForSpeed());
    }

    @Test
    public void loadFailuresRetryAfterDoublingDelaysThatRestartAfterALoad() {
        setNetwork(false);
        // Shows the ad loaded in init; its reload then fails, which is the first failure.
        ApplovinUtil.FT_Applovin_ShowAd();
        idle(0);
        assertEquals(1, loadFailures());
        idle(1999);
        assertEquals(1, loadFailures());
        idle(1);
        // Retries come 2000 ms, then 4000 ms, after a failure; the next would wait 8000 ms.
        assertEquals(2, loadFailures());
        idle(3999);
        assertEquals(2, loadFailures());
        idle(1);
        assertEquals(3, loadFailures());

        setNetwork(true);
        // The 8000 ms retry finds the network back and loads. After the next show the failures
        // come at 0 and 2000 ms, so the delay restarted.
        idle(8000);
        setNetwork(false);
        assertTrue(ApplovinUtil.FT_Applovin_ShowAd());
        idle(0);
        assertEquals(4, loadFailures());
        idle(1999);
        assertEquals(4, loadFailures());
        idle(1);
        assertEquals(5, loadFailures());
    }

    @Test
    public void displayFailureReachesUnityAndReloads() {
        activity.finish();
        assertTrue(ApplovinUtil.FT_Applovin_ShowAd());
        idle(0);
        // finish() makes the stub's display fail with ACTIVITY_GONE, which is -2.
        assertEquals(List.of("ApplovinUtil.CallFailed(errorCode:-2)"), logged("Unity"));
        assertTrue(ApplovinUtil.FT_Applovin_ShowAd());
    }

    private static void assertSucceeds(boolean shown) {
        assertTrue(shown);
        idle(0);
        assertEquals(List.of("ApplovinUtil.CallSucceed()"), logged("Unity"));
    }

    private static void idle(long millis) {
        // Moves the main looper clock on by millis and runs each task due by then; 0 runs only
        // what is due now.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    private void setNetwork(boolean connected) {
        shadowOf(connectivity).setActiveNetworkInfo(connected ? network : null);
    }

    private static long loadFailures() {
        return logged("applovin").stream().filter(m -> m.startsWith("onAdLoadFailed")).count();
    }
}
