package O7;

public final class t_2 implements N7.i {
    public final M7.p_2 s;

    public t_2(M7.p_2 channel) {
        this.s = channel;
    }

    @Override
    public final Object a(Object value, o7.d_2 continuation) {
        // Sends each value into the channel; a non-suspended result becomes unit.
        Object result = this.s.s(value, continuation);
        return result == p7.a_2.COROUTINE_SUSPENDED ? result : k7.o_2.a;
    }
}
