// extensions.ComposeExtensions: the commons Compose helpers the first commit calls: collectAsState / collectAsStateWithLifecycle of a settings flow (compiled forms) as a FlowStateValue, and the app theme for a primary colour (this app has the one AppTheme).
package extensions;

import android.content.Context;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.compose.FlowExtKt;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.flow.Flow;

public final class ComposeExtensions {
    private ComposeExtensions() {
    }

    public static int themeIdFor(Context context, int color, boolean transparentTop, int mask) {
        return com.simpleapp.commons.R.style.AppTheme;
    }

    @SuppressWarnings("unchecked")
    public static FlowStateValue collectAsState(Object flow, Object initial, U.p_2 composer) {
        return new FlowStateValue(SnapshotStateKt.collectAsState((Flow<Object>) flow, initial, null, composer.real, 0, 2));
    }

    @SuppressWarnings("unchecked")
    public static FlowStateValue collectAsStateWithLifecycle(Object flow, Object initial, Lifecycle lifecycle, Lifecycle.State minActiveState,
            CoroutineContext context, U.p_2 composer, int changed) {
        return new FlowStateValue(FlowExtKt.collectAsStateWithLifecycle((Flow<Object>) flow, initial, lifecycle, minActiveState, context, composer.real, 0, 0));
    }
}
