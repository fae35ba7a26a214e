package O7;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.channels.SendChannel;
import kotlinx.coroutines.flow.FlowCollector;

public final class t_2 implements FlowCollector {
    public final SendChannel s;

    public t_2(SendChannel channel) {
        this.s = channel;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        // Sends each value into the channel; a non-suspended result becomes unit.
        Object result = this.s.send(value, continuation);
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }
}
