package com.bumptech.glide;

import android.content.Context;

import app.config.AppConfig;
import app.layout.AppUtils;

/** Context helpers under the short names the code calls (not part of the image library): u is the app's settings. */
public final class c_2 {
    private c_2() {
    }

    public static AppConfig u(Context context) {
        return AppUtils.getConfig(context);
    }
}
