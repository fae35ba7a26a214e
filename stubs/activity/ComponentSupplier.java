// Stand-in for the lambdas of androidx.activity's viewModels(): kind 0 the activity's view model
// store, 1 its default factory, 2 its default creation extras (app.media.TaggedHolder kind 11 reads them).
package activity;

import androidx.activity.ComponentActivity;

import kotlin.jvm.functions.Function0;

public final class ComponentSupplier implements Function0<Object> {
    public final int kind;
    public final ComponentActivity activity;

    public ComponentSupplier(int kind, ComponentActivity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 0:
                return activity.getViewModelStore();
            case 1:
                return activity.getDefaultViewModelProviderFactory();
            default:
                return activity.getDefaultViewModelCreationExtras();
        }
    }
}
