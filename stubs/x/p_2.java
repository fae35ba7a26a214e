// x.p_2: Compose's AnimationVector1D under its compiled name (a = the value).
package x;

public final class p_2 {
    public float a;

    public p_2(float a) {
        this.a = a;
    }
}
