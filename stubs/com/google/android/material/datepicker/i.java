// datepicker.i: Compose's DrawTransform under this compiled name (stand-in): t is the draw context, G scales about a pivot.
package com.google.android.material.datepicker;

public class i {
    public Object t;

    public i(Object t) {
        this.t = t;
    }

    public void G(float scaleX, float scaleY, long pivot) {
        ((R6.i) t).v().canvas.scale(scaleX, scaleY, Float.intBitsToFloat((int) (pivot >>> 32)), Float.intBitsToFloat((int) pivot));
    }
}
