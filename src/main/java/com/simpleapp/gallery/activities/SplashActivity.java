package com.simpleapp.gallery.activities;

import android.content.Intent;
import android.os.Bundle;

import app.activities.ActivityUiHelper;

/**
 * The launcher: hands over to the folder grid and closes.
 */
public class SplashActivity extends ActivityUiHelper {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        openMain();
    }

    public final void openMain() {
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }
}
