/*
 * Starts the main screen and finishes at once, so Back from the main screen does not come back
 * here.
 */
package com.cydedor.fullfeature.ui.activity.splash;

import android.content.Intent;
import android.os.Bundle;

import com.cydedor.fullfeature.ui.activity.main.ActivityMain;

import base.BaseActivity;

/**
 * The launcher screen: hands on to the main screen.
 */
public final class ActivitySplash extends BaseActivity {

    public static final int splashState = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        startActivity(new Intent(this, ActivityMain.class));
        finish();
    }
}
