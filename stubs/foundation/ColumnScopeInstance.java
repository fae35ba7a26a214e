// foundation.ColumnScopeInstance: Compose foundation's ColumnScopeInstance (internal to Kotlin callers).
package foundation;

public final class ColumnScopeInstance {
    public static final Object INSTANCE = androidx.compose.foundation.layout.ColumnScopeInstance.INSTANCE;

    private ColumnScopeInstance() {
    }
}
