// j0.d_2: a traversable modifier node in compiled shape (stand-in): s the node itself (s.E attached), G the child it found for a drag and drop, F its target.
package j0;

public class d_2 extends g0.p_2 {
    public final g0.p_2 s = this;
    public d_2 G;
    public Object F;
}
