/*
 * A Flow that can be fused with another context, capacity and overflow setting.
 */
package app.flow.internal;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.flow.Flow;

public interface FusibleFlow extends Flow {
    Flow fuse(CoroutineContext context, int capacity, int overflow);
}
