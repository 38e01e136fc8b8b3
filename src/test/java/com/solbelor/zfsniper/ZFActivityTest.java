/*
 * Checks ZFActivity's start-up and routing. The Unity player fills the content and the SDKs
 * initialize on create. Countly follows start and stop. Activity results and new intents reach the
 * registered listeners, with results reaching the listener before Google sign-in handling.
 */
package com.solbelor.zfsniper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;

import com.solbelor.zfsniper.gps.GooglePlayGame;
import com.unity3d.player.UnityPlayer;

import org.junit.Test;
import org.robolectric.Shadows;

import java.util.ArrayList;
import java.util.List;

public class ZFActivityTest extends LaunchedActivityTest {
    @Test
    public void startShowsThePlayerAndInitialisesTheSdks() {
        ViewGroup content = activity.findViewById(android.R.id.content);
        assertTrue(content.getChildAt(0) instanceof UnityPlayer);
        assertSame(activity, ZFActivity.currentActivity);
        assertEquals(1, logged("Helpshift").size());
        assertEquals(List.of("fully initialized: true"), logged("FacebookSdk"));
    }

    @Test
    public void countlySessionBeginsOnStartAndEndsOnStop() {
        // Only one Countly message so far: the session began at launch.
        assertEquals(List.of("session began with ZFActivity"), logged("Countly"));
        controller.pause().stop();
        // Stopping the only started activity ends the session, which is the second Countly
        // message.
        assertEquals("session ended", logged("Countly").get(1));
    }

    @Test
    public void activityResultsReachTheListenerFirstThenTheSignIn() {
        List<String> seen = new ArrayList<>();
        // The listener records the Unity log as it stands when called, which shows whether sign-in
        // handling already ran for that result.
        activity.setActivityResultListener((requestCode, resultCode, data) ->
                seen.add(requestCode + " " + logged("Unity")));

        receiveResult(GooglePlayGame.RC_SIGN_IN, new Intent().putExtra("googleSignInAccountId", "player-1"));
        receiveResult(GooglePlayGame.RC_SIGN_IN, new Intent().putExtra("googleSignInStatus", 12501));
        receiveResult(42, new Intent().putExtra("googleSignInAccountId", "player-2"));

        // Each entry lacks its own result's message, so the listener runs first. The 42 result
        // sends nothing, which leaves two Unity messages.
        assertEquals(List.of("9001 []", "9001 [GooglePlayGame.CallSucceed(player-1)]",
                "42 [GooglePlayGame.CallSucceed(player-1), GooglePlayGame.CallFailed(errorCode:12501)]"), seen);
        assertEquals(2, logged("Unity").size());
    }

    @Test
    public void newIntentsReachTheListener() {
        List<Intent> seen = new ArrayList<>();
        activity.setNewIntentListener(seen::add);
        Intent intent = new Intent("com.solbelor.zfsniper.OPEN");
        controller.newIntent(intent);
        assertEquals(1, seen.size());
        assertEquals("com.solbelor.zfsniper.OPEN", seen.get(0).getAction());
    }

    private void receiveResult(int requestCode, Intent data) {
        // The shadow only delivers a result to a request it has seen started, so the same intent
        // is started and then answered.
        Intent request = new Intent("request " + requestCode);
        activity.startActivityForResult(request, requestCode);
        Shadows.shadowOf(activity).receiveResult(request, Activity.RESULT_OK, data);
    }
}
