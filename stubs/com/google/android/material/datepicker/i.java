// TEMP (scratch, not to commit): stands for the viewer's datepicker.i until it lands.
package com.google.android.material.datepicker;

import android.net.Uri;

import com.canhub.cropper.CropImageIntentChooser;

public class i implements CropImageIntentChooser.ResultCallback {
    public Object t;

    public i(Object t) {
        this.t = t;
    }

    @Override
    public void onSuccess(Uri uri) {
        ((CropImageIntentChooser.ResultCallback) t).onSuccess(uri);
    }

    @Override
    public void onCancelled() {
        ((CropImageIntentChooser.ResultCallback) t).onCancelled();
    }
}
