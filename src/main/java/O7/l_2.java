package O7;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

/**
 * Carries a Throwable, but every lookup, fold and combine is delegated unchanged to the wrapped
 * context.
 */
public final class l_2 implements CoroutineContext {
    public final Throwable s;
    public final CoroutineContext t;

    public l_2(Throwable cause, CoroutineContext context) {
        this.s = cause;
        this.t = context;
    }

    @Override
    public final CoroutineContext minusKey(CoroutineContext.Key key) {
        return this.t.minusKey(key);
    }

    @Override
    public final CoroutineContext plus(CoroutineContext context) {
        return this.t.plus(context);
    }

    @Override
    public final Object fold(Object initial, Function2 operation) {
        return this.t.fold(initial, operation);
    }

    @Override
    public final CoroutineContext.Element get(CoroutineContext.Key key) {
        return this.t.get(key);
    }
}
