package com.simpleapp.commons.views;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatSeekBar;

/** A seek bar in the app's accent colour. */
public class MySeekBar extends AppCompatSeekBar {
    public MySeekBar(Context context) {
        super(context);
    }

    public MySeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setColors(int textColor, int accentColor, int backgroundColor) {
        // The filled part and the thumb both take accentColor.
        setProgressTintList(ColorStateList.valueOf(accentColor));
        setThumbTintList(ColorStateList.valueOf(accentColor));
    }
}
