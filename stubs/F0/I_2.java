// F0.I_2: Compose's LayoutNodeDrawScope under its compiled name (stand-in): s the canvas scope, c() draws the content.
package F0;

public class I_2 implements p0.d_2 {
    public final p0.b_2 s;
    public final Runnable content;

    public I_2(p0.b_2 s, Runnable content) {
        this.s = s;
        this.content = content;
    }

    public void c() {
        content.run();
    }

    @Override
    public R6.i B() {
        return s.t;
    }
}
