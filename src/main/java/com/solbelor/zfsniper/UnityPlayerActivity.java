/*
 * Lets Unity fill the window: after the framework's own onCreate, a UnityPlayer bound to this
 * activity becomes the content view.
 */
package com.solbelor.zfsniper;

import android.app.Activity;
import android.os.Bundle;

import com.unity3d.player.UnityPlayer;

/**
 * The activity that hosts the Unity player: it creates the player and shows it as its content.
 */
public class UnityPlayerActivity extends Activity
{
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(new UnityPlayer(this));
    }
}
