// Stand-in for Dagger's InstanceFactory in the transport runtime's compiled component: provides the given instance.
package C1;

public final class h_2<T> implements j7.a_2<T> {
    public final T instance;

    /**
     * Unlike Dagger's InstanceFactory.create, this constructor accepts a null instance without
     * throwing.
     */
    public h_2(T instance) {
        this.instance = instance;
    }

    @Override
    public T get() {
        return instance;
    }
}
