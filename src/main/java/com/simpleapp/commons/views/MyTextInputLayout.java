package com.simpleapp.commons.views;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;

import com.google.android.material.textfield.TextInputLayout;

/** A text input layout in the app's colours. */
public class MyTextInputLayout extends TextInputLayout {
    public MyTextInputLayout(Context context) {
        super(context);
    }

    public MyTextInputLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setColors(int textColor, int accentColor, int backgroundColor) {
        // getEditText() is null until the layout holds an edit text. The hint colours are set
        // either way.
        if (getEditText() != null) {
            getEditText().setTextColor(textColor);
        }
        // The resting hint takes textColor; the focused hint and the box outline take accentColor.
        setDefaultHintTextColor(ColorStateList.valueOf(textColor));
        setHintTextColor(ColorStateList.valueOf(accentColor));
        setBoxStrokeColor(accentColor);
    }
}
