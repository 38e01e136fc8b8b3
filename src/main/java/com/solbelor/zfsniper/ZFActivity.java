/*
 * Runs the Unity player activity and passes its lifecycle events to helper classes. onCreate
 * stores the instance in a static field, then sets up Helpshift and Facebook; Countly hears start
 * and stop, and Adjust hears resume and pause. Activity results go to an optional registered
 * listener first, then to GooglePlayGame, then to the superclass. New intents reach the superclass
 * before the optional listener. Each listener slot holds one listener, and each setter call
 * replaces the previous one.
 */
package com.solbelor.zfsniper;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.facebook.FacebookSdk;
import com.solbelor.zfsniper.adjust.AdjustUtil;
import com.solbelor.zfsniper.countly.CountlyUtil;
import com.solbelor.zfsniper.gps.GooglePlayGame;
import com.solbelor.zfsniper.helpshift.HelpshiftUtil;

public class ZFActivity extends UnityPlayerActivity
{
    /**
     * Set in onCreate and not cleared in onDestroy, so it keeps pointing at the most recently
     * created instance.
     */
    public static Activity currentActivity;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        currentActivity = this;
        HelpshiftUtil.FT_Helpshift_Init(this);

        FacebookSdk.fullyInitialize();


    }

    @Override
    protected void onStart() {
        super.onStart();
        CountlyUtil.FT_Countly_OnStart(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // AdjustUtil.OnResume returns without effect until AdjustUtil.Init has run, so this call
        // is harmless before Init.
        AdjustUtil.OnResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        AdjustUtil.OnPause();
    }

    @Override
    protected void onStop() {
        super.onStop();

        CountlyUtil.FT_Countly_OnStop();
    }

    @Override
    protected void onDestroy()
    {
        super.onDestroy();
    }

    /**
     * Only one listener is kept; passing null to the setter stops forwarding.
     */
    private IOnActivityResultListener _onActivityResultListener;

    private IOnNewIntentListener _onNewIntentListener;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        Log.i("ActivityResult",""+requestCode);

        // The registered listener sees the result before GooglePlayGame and the superclass do.
        if (_onActivityResultListener != null) {
            _onActivityResultListener.onActivityResult(requestCode, resultCode, data);
        }

        GooglePlayGame.OnActivityResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Unlike activity results, the superclass handles the intent before the listener is told.
        if (_onNewIntentListener != null) {
            _onNewIntentListener.onNewIntent(intent);
        }
    }

    public void setActivityResultListener(IOnActivityResultListener listener) {
        _onActivityResultListener = listener;
    }

    public void setNewIntentListener(IOnNewIntentListener listener) {
        _onNewIntentListener = listener;
    }

    public interface IOnActivityResultListener {
        void onActivityResult(int requestCode, int resultCode, Intent data);
    }

    public interface IOnNewIntentListener {
        void onNewIntent(Intent intent);
    }
}
