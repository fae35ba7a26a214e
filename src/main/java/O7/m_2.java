package O7;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.flow.Flow;

public interface m_2 extends Flow {
    /**
     * Returns a flow using the given context, capacity and overflow.
     */
    Flow o(CoroutineContext context, int capacity, int overflow);
}
