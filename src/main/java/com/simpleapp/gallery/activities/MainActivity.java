package com.simpleapp.gallery.activities;

import android.os.Bundle;

import app.activities.ActivityUiHelper;
import com.simpleapp.gallery.R;

/**
 * The folder grid, the app's first screen.
 */
public class MainActivity extends ActivityUiHelper {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
    }
}
