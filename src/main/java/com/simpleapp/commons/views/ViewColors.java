package com.simpleapp.commons.views;

import android.content.res.ColorStateList;
import android.graphics.Color;

/** The tints of the commons controls: the accent colour when checked, a faded text colour otherwise. */
final class ViewColors {
    private ViewColors() {
    }

    static ColorStateList checkedTint(int textColor, int accentColor) {
        // Alpha 128 fades the text colour to about half, so white 0xFFFFFFFF gives 0x80FFFFFF.
        int unchecked = Color.argb(128, Color.red(textColor), Color.green(textColor), Color.blue(textColor));
        // The first matching state set wins.
        return new ColorStateList(
                new int[][]{new int[]{android.R.attr.state_checked}, new int[]{-android.R.attr.state_checked}},
                new int[]{accentColor, unchecked});
    }
}
