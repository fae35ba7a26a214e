// n0.ShadowGraphicsLayerElement: Compose ui's shadow element (ui.draw.ShadowGraphicsLayerElement, whose fields Java cannot read) in the compiled shape MultiCallbackLambda 20 reads: b elevation (dp), c shape, d clip, e ambient and f_2 spot colour.
package n0;

public class ShadowGraphicsLayerElement {
    public final float b;
    public final Object c;
    public final boolean d;
    public final long e;
    public final long f_2;

    public ShadowGraphicsLayerElement(float elevation, Object shape, boolean clip, long ambientColor, long spotColor) {
        this.b = elevation;
        this.c = shape;
        this.d = clip;
        this.e = ambientColor;
        this.f_2 = spotColor;
    }
}
