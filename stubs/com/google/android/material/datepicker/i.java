// datepicker.i (stand-in): a compiled name that stands for two things here: Compose's DrawTransform (t is the
// draw context, G scales about a pivot, I translates) and the image chooser's result callback handing on to t.
package com.google.android.material.datepicker;

import android.net.Uri;

import com.canhub.cropper.CropImageIntentChooser;

public class i implements CropImageIntentChooser.ResultCallback {
    public Object t;

    public i(Object t) {
        this.t = t;
    }

    public void G(float scaleX, float scaleY, long pivot) {
        ((R6.i) t).v().canvas.scale(scaleX, scaleY, Float.intBitsToFloat((int) (pivot >>> 32)), Float.intBitsToFloat((int) pivot));
    }

    public void I(float dx, float dy) {
        ((R6.i) t).v().canvas.translate(dx, dy);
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
