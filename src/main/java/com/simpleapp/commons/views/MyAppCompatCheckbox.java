package com.simpleapp.commons.views;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatCheckBox;

/** A checkbox in the app's colours. */
public class MyAppCompatCheckbox extends AppCompatCheckBox {
    public MyAppCompatCheckbox(Context context) {
        super(context);
    }

    public MyAppCompatCheckbox(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * The text takes textColor. The box's tint is made from textColor and accentColor.
     */
    public void setColors(int textColor, int accentColor, int backgroundColor) {
        setTextColor(textColor);
        setButtonTintList(ViewColors.checkedTint(textColor, accentColor));
    }
}
