package com.bumptech.glide;

import android.widget.TextView;

/** A TextView's text as the commons reads it (not part of the image library). */
public final class TextViewUtils {
    private TextViewUtils() {
    }

    /** The text, trimmed. */
    public static String getValue(TextView textView) {
        // Outer whitespace is dropped, so a field holding only spaces reads as empty.
        return textView.getText().toString().trim();
    }
}
