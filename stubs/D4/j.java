// Stand-in for the transport runtime's compiled Dagger component: the providers ContextServiceFactory.d() wires
// (s executor, t context, u backends, v schema, w event store, x runtime).
package D4;

import app.storage.DataStore;
import transport.SendRuntime;

public final class j {
    public j7.a_2 s;
    public C1.h_2 t;
    public j7.a_2 u;
    public E4.e_2 v;
    public j7.a_2 w;
    public j7.a_2 x;

    public SendRuntime getTransportRuntime() {
        return (SendRuntime) x.get();
    }

    public DataStore getEventStore() {
        return (DataStore) w.get();
    }
}
