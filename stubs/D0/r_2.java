// D0.r_2: Compose ui's LayoutCoordinates in its compiled shape (K = isAttached), with its bounds in the root.
package D0;

public interface r_2 {
    boolean K();

    m0.d_2 boundsInRoot();
}
