// n0.L_2: Compose ui's ReusableGraphicsLayerScope under its compiled name (stand-in): the layer properties a graphics layer block sets, with s the mask of those changed (scale x 1, y 2, alpha 4, translation x 8, y 16, elevation 32, rotation x 256, y 512, z 1024, camera 2048, origin 4096, shape 8192, clip 16384, ambient 64, spot 128, compositing 32768).
package n0;

public class L_2 {
    public int s;
    public float density = 1f;
    public float scaleX = 1f, scaleY = 1f, alpha = 1f, w, x, shadowElevation, B, C, D, E = 8f;
    public long transformOrigin = 0x3f0000003f000000L;
    public Object shape;
    public boolean clip;
    public long ambientShadowColor = 0xff000000L << 32, spotShadowColor = 0xff000000L << 32;
    public int I;

    public float a() {
        return density;
    }

    public void h(float value) {
        if (scaleX != value) { s |= 1; scaleX = value; }
    }

    public void i(float value) {
        if (scaleY != value) { s |= 2; scaleY = value; }
    }

    public void c(float value) {
        if (alpha != value) { s |= 4; alpha = value; }
    }

    public void k(float value) {
        if (shadowElevation != value) { s |= 32; shadowElevation = value; }
    }

    public void p(long value) {
        if (transformOrigin != value) { s |= 4096; transformOrigin = value; }
    }

    public void m(Object value) {
        if (shape != value) { s |= 8192; shape = value; }
    }

    public void e(boolean value) {
        if (clip != value) { s |= 16384; clip = value; }
    }

    public void d(long value) {
        if (ambientShadowColor != value) { s |= 64; ambientShadowColor = value; }
    }

    public void o(long value) {
        if (spotShadowColor != value) { s |= 128; spotShadowColor = value; }
    }
}
