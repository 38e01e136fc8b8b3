/*
 * Turns a finished Play Games sign-in into a Unity message. OnActivityResult ignores any result
 * whose request code is not RC_SIGN_IN. On success it sends the account id as CallSucceed. When
 * reading the account throws ApiException, it sends CallFailed with "errorCode:" and the status
 * code.
 */
package com.solbelor.zfsniper.gps;

import android.content.Intent;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.ApiException;
import com.unity3d.player.UnityPlayer;

/**
 * Play Games sign-in bridge. The sign-in result reaches the Unity object "GooglePlayGame" as
 * CallSucceed (with the player's id) or CallFailed.
 */
public class GooglePlayGame {
    /**
     * Sign-in must be started with this request code, or OnActivityResult drops its result.
     */
    public static final int RC_SIGN_IN = 9001;

    private static String UnityObjectName = "GooglePlayGame";

    public static void OnActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode != RC_SIGN_IN) {
            return;
        }
        try {
            GoogleSignInAccount account = GoogleSignIn.getSignedInAccountFromIntent(data).getResult(ApiException.class);
            UnityPlayer.UnitySendMessage(UnityObjectName, "CallSucceed", account.getId());
        } catch (ApiException e) {
            UnityPlayer.UnitySendMessage(UnityObjectName, "CallFailed", "errorCode:" + e.getStatusCode());
        }
    }
}
