/*
 * Runs start-up as the engine would. The SDK calls come only after the activity is resumed. Each
 * idle of the main looper delivers the posted SDK callbacks, ad loads and displays before the next
 * step reads a result.
 */
package com.solbelor.zfsniper;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.solbelor.zfsniper.adjust.AdjustUtil;
import com.solbelor.zfsniper.applovin.ApplovinUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

/**
 * The start: does the Unity engine's part under Robolectric. It launches ZFActivity, makes the
 * calls the game's scripts make at start-up, shows ads, tracks an event, then closes the activity,
 * printing the log (Unity messages under the tag "Unity").
 */
@RunWith(RobolectricTestRunner.class)
public class GameExample {
    @Test
    public void run() {
        // Sends every log message to standard output, so the run's Unity and SDK messages can be
        // read.
        ShadowLog.stream = System.out;
        ActivityController<ZFActivity> controller = Robolectric.buildActivity(ZFActivity.class).create().start().resume();
        ZFActivity activity = controller.get();

        AdjustUtil.Init(activity, false);
        ApplovinUtil.FT_Applovin_Init(activity);
        // Without this idle the SDK initialization and ad loads stay queued, and the first show
        // would return false.
        shadowOf(Looper.getMainLooper()).idle();

        System.out.println("rewarded ad shown: " + ApplovinUtil.FT_Applovin_ShowAd());
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println("interstitial shown: " + ApplovinUtil.FT_Applovin_ShowInterstitialAd());
        shadowOf(Looper.getMainLooper()).idle();
        AdjustUtil.Common("game_started");

        controller.pause().stop().destroy();
    }
}
