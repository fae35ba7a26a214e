// Plain stand-in for the transport runtime's uploader factory: no upload backend is rebuilt, so the uploader it gives
// only keeps what it was built from.
package J4;

public final class m_2 implements j7.a_2<Object> {
    public final j7.a_2[] providers;

    public m_2(j7.a_2 context, j7.a_2 backends, j7.a_2 store, j7.a_2 workScheduler, j7.a_2 executor, j7.a_2 guard,
            j7.a_2 clientHealth) {
        this.providers = new j7.a_2[] {context, backends, store, workScheduler, executor, guard, clientHealth};
    }

    @Override
    public Object get() {
        return this;
    }
}
