/*
 * Counting function for CoroutineContext.fold: the accumulator must be an integer and the element
 * must be a CoroutineContext.Element, and each element adds one. Folding from 0 therefore yields
 * the number of elements in the context.
 */
package app.flow.internal;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class ContextSizeCounter extends Lambda implements Function2 {
    public static final ContextSizeCounter INSTANCE = new ContextSizeCounter(2);

    public ContextSizeCounter(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object acc, Object element) {
        int i = ((Number) acc).intValue();
        // The cast throws ClassCastException for anything that is not a context element, even
        // though the element itself is not used.
        CoroutineContext.Element contextElement = (CoroutineContext.Element) element;
        return i + 1;
    }
}
