// p0.b_2: Compose's CanvasDrawScope under its compiled name (stand-in): t its draw context, Q() the packed centre.
package p0;

public class b_2 implements d_2 {
    public final R6.i t;

    public b_2(R6.i t) {
        this.t = t;
    }

    public long Q() {
        long size = t.I();
        float width = Float.intBitsToFloat((int) (size >>> 32));
        float height = Float.intBitsToFloat((int) size);
        return R6.i.pack(width / 2f, height / 2f);
    }

    @Override
    public R6.i B() {
        return t;
    }
}
