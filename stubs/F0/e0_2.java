// F0.e0_2: stand-in for Compose ui's NodeCoordinator in its compiled shape (O = localBoundingBoxOf); a laid-out box in root coordinates.
package F0;

public class e0_2 implements D0.r_2 {
    public float left;
    public float top;
    public float width;
    public float height;
    public boolean attached = true;

    public e0_2(float left, float top, float width, float height) {
        this.left = left;
        this.top = top;
        this.width = width;
        this.height = height;
    }

    @Override
    public boolean K() {
        return this.attached;
    }

    @Override
    public m0.d_2 boundsInRoot() {
        return new m0.d_2(this.left, this.top, this.left + this.width, this.top + this.height);
    }

    /** The bounds of [coordinates] in this box's coordinates. */
    public m0.d_2 O(D0.r_2 coordinates, boolean clipBounds) {
        m0.d_2 bounds = coordinates.boundsInRoot();
        return new m0.d_2(bounds.a - this.left, bounds.b - this.top, bounds.c - this.left, bounds.d - this.top);
    }
}
