// q0.b_2: a draw-with-layer modifier node in compiled shape (stand-in): d the draw block, l its graphics layer, n whether it records into the layer, v whether the layer is valid.
package q0;

import kotlin.jvm.functions.Function1;

public class b_2 {
    public Function1 d;
    public n0.I_2 l;
    public boolean n;
    public boolean v;
}
