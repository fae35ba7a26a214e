package O7;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * Shared collector that ignores every value and returns unit at once.
 */
public final class o_2 implements FlowCollector {
    public static final o_2 s = new o_2();

    @Override
    public final Object emit(Object value, Continuation continuation) {
        return Unit.INSTANCE;
    }
}
