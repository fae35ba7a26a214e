package app.view;

import android.content.Context;

import app.layout.AppUtils;

/** Toasts of the view helpers. */
public final class Toasts {
    private Toasts() {
    }

    public static void show(Context context, int messageId, int length) {
        // length is handed on unchanged, for example Toast.LENGTH_SHORT or Toast.LENGTH_LONG.
        AppUtils.showToast(context, messageId, length);
    }
}
