// Stand-in for two context-bound factories of the transport runtime's compiled component: kind 0 the backends'
// creation context (the application context), kind 1 the event store's schema name for this package.
package E4;

import android.content.Context;

public final class e_2 implements j7.a_2<Object> {
    public final C1.h_2<Context> context;
    public final int kind;

    public e_2(C1.h_2<Context> context, int kind) {
        this.context = context;
        this.kind = kind;
    }

    @Override
    public Object get() {
        return kind == 0 ? context.get().getApplicationContext() : "com.google.android.datatransport.events";
    }
}
