// a1.h_2: Compose ui-unit's IntOffset boxed under its compiled name (the packed offset: x high 32 bits, y low); x.e_2.h turns it into an IntOffset.
package a1;

public final class h_2 {
    public final long a;

    public h_2(long packed) {
        this.a = packed;
    }

    public int getX() {
        return (int) (a >> 32);
    }

    public int getY() {
        return (int) a;
    }
}
