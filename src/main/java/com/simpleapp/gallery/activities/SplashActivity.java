package com.simpleapp.gallery.activities;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import app.activities.ActivityUiHelper;
import app.binding.PairLayoutBinding;
import app.dispatch.DispatchRunnable;
import app.layout.ViewBindingFactory;

/**
 * The launcher: shows the loading screen (ViewBindingFactory type 11), hands over to the folder grid
 * (posted, DispatchRunnable 8) and closes.
 */
public class SplashActivity extends ActivityUiHelper {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(((PairLayoutBinding) new ViewBindingFactory(this, 11).invoke()).getRoot());
        // Posting to the main looper runs the hand-over after onCreate has returned, not inside
        // it.
        new Handler(Looper.getMainLooper()).post(new DispatchRunnable(8, this));
    }

    /** The folder grid it hands over to asks for the password, once. */
    @Override
    protected boolean asksForPassword() {
        return false;
    }

    public final void openMain() {
        startActivity(new Intent(this, MainActivity.class));
        // Finishing keeps the splash out of the back stack, so Back from the grid does not return
        // here.
        finish();
    }
}
