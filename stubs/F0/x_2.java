// F0.x_2: Compose ui's LayoutAwareModifierNode in its compiled shape (r = onRemeasured with the packed IntSize).
package F0;

public interface x_2 {
    void r(long size);
}
