package com.simpleapp.commons.views;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.material.materialswitch.MaterialSwitch;

/** A switch in the app's colours. */
public class MyMaterialSwitch extends MaterialSwitch {
    public MyMaterialSwitch(Context context) {
        super(context);
    }

    public MyMaterialSwitch(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * The text takes textColor. The track's tint is made from textColor and accentColor.
     */
    public void setColors(int textColor, int accentColor, int backgroundColor) {
        setTextColor(textColor);
        setTrackTintList(ViewColors.checkedTint(textColor, accentColor));
    }
}
