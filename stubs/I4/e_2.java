// Stand-in for two small providers of the transport runtime's compiled component: with a context, the package name
// its events are stored under; without, the scheduling config (the uptime clock).
package I4;

import android.content.Context;

import com.google.android.datatransport.runtime.time.UptimeClock;

public final class e_2 implements j7.a_2<Object> {
    public final C1.h_2<Context> context;

    public e_2(C1.h_2<Context> context) {
        this.context = context;
    }

    public e_2() {
        this.context = null;
    }

    @Override
    public Object get() {
        return context != null ? context.get().getPackageName() : new UptimeClock();
    }
}
