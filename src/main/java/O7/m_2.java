package O7;

public interface m_2 extends N7.h_2 {
    /**
     * Returns a flow using the given context, capacity and overflow.
     */
    N7.h_2 o(o7.i context, int capacity, int overflow);
}
