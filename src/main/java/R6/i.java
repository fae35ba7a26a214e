package R6;

import app.media.SharedHolder;

/**
 * A shared holder (app.media.SharedHolder) in its compiled name. As a drawing context it holds the
 * canvas (v()), the packed size (I(), Y()) and the transform t (also first, where a draw context's transform is read); v is the resize dialog's width field.
 */
public class i extends SharedHolder {
    public Object t;
    public Object v;

    public i(n0.r_2 canvas, long size) {
        super(null, null, null, null);
        this.canvas = canvas;
        this.size = size;
        this.t = new com.google.android.material.datepicker.i(this);
        this.first = this.t;
    }

    @Override
    public n0.r_2 getCanvas() {
        return canvas;
    }

    @Override
    public long getSize() {
        return size;
    }

    @Override
    public void setSize(long size) {
        this.size = size;
    }

    /** A popup's content holder (MultiActionLambda 3): its properties, layout direction and position provider. */
    public i(Object properties, Object layoutDirection, Object positionProvider, int kind) {
        super(properties, layoutDirection, positionProvider, kind);
    }

    public n0.r_2 v() {
        return canvas;
    }

    public long I() {
        return size;
    }

    public void Y(long size) {
        this.size = size;
    }

    /** Two floats packed the way Compose packs sizes and offsets: the first in the high 32 bits. */
    public static long pack(float first, float second) {
        return ((long) Float.floatToRawIntBits(first) << 32) | (Float.floatToRawIntBits(second) & 0xffffffffL);
    }
}
