package com.simpleapp.commons.views;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import app.layout.ThemeHelpers;

/** A floating action button in the app's primary colour. */
public class MyFloatingActionButton extends FloatingActionButton {
    public MyFloatingActionButton(Context context) {
        super(context);
    }

    public MyFloatingActionButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setColors(int textColor, int accentColor, int backgroundColor) {
        setBackgroundTintList(ColorStateList.valueOf(accentColor));
        // The icon takes the accent's contrast colour so it stays readable on the filled button.
        setImageTintList(ColorStateList.valueOf(ThemeHelpers.getContrastColor(accentColor)));
    }
}
