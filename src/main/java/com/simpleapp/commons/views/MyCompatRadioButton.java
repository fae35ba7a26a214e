package com.simpleapp.commons.views;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatRadioButton;

/** A radio button in the app's colours. */
public class MyCompatRadioButton extends AppCompatRadioButton {
    public MyCompatRadioButton(Context context) {
        super(context);
    }

    public MyCompatRadioButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * The text takes textColor. The button's tint is made from textColor and accentColor.
     */
    public void setColors(int textColor, int accentColor, int backgroundColor) {
        setTextColor(textColor);
        setButtonTintList(ViewColors.checkedTint(textColor, accentColor));
    }
}
