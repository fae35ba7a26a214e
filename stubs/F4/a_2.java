// Stand-in for Dagger's DoubleCheck in the transport runtime's compiled component: a provider that builds once.
package F4;

public final class a_2<T> implements j7.a_2<T> {
    private j7.a_2<T> delegate;
    private volatile T instance;

    private a_2(j7.a_2<T> delegate) {
        this.delegate = delegate;
    }

    public static <T> j7.a_2<T> a(j7.a_2<T> delegate) {
        return delegate instanceof a_2 ? delegate : new a_2<>(delegate);
    }

    @Override
    public T get() {
        if (instance == null) {
            synchronized (this) {
                if (instance == null) {
                    instance = delegate.get();
                    delegate = null;
                }
            }
        }
        return instance;
    }
}
