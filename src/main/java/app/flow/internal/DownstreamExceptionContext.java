/*
 * A coroutine context that carries a throwable e alongside a wrapped context. It forwards every
 * CoroutineContext operation (get, fold, plus, minusKey) unchanged to that wrapped context, so
 * lookups and folds behave as they do on the original.
 */
package app.flow.internal;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

public final class DownstreamExceptionContext implements CoroutineContext {
    public final Throwable e;
    public final CoroutineContext originalContext;

    public DownstreamExceptionContext(Throwable cause, CoroutineContext context) {
        this.e = cause;
        this.originalContext = context;
    }

    /**
     * The result comes from the wrapped context, not this wrapper, so removing a key yields a
     * plain context that no longer carries e.
     */
    @Override
    public final CoroutineContext minusKey(CoroutineContext.Key key) {
        return this.originalContext.minusKey(key);
    }

    /**
     * The same holds for plus: the sum is built from originalContext, and the returned context
     * drops this wrapper and its e.
     */
    @Override
    public final CoroutineContext plus(CoroutineContext context) {
        return this.originalContext.plus(context);
    }

    @Override
    public final Object fold(Object initial, Function2 operation) {
        return this.originalContext.fold(initial, operation);
    }

    @Override
    public final CoroutineContext.Element get(CoroutineContext.Key key) {
        return this.originalContext.get(key);
    }
}
