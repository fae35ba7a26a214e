// a1.b_2: Compose ui's Density under its compiled name (stand-in): density and font scale.
package a1;

public class b_2 {
    public final float density;
    public final float fontScale;

    public b_2(float density, float fontScale) {
        this.density = density;
        this.fontScale = fontScale;
    }
}
