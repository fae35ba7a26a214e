package com.simpleapp.gallery.activities;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import app.activities.ActivityUiHelper;
import app.dispatch.DispatchRunnable;

/**
 * The launcher: hands over to the folder grid (posted, DispatchRunnable 8) and closes.
 */
public class SplashActivity extends ActivityUiHelper {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        new Handler(Looper.getMainLooper()).post(new DispatchRunnable(8, this));
    }

    public final void openMain() {
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }
}
