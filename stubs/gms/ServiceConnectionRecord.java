// Stand-in for Play services' shared service connection: binds once for all its clients and passes connects and
// disconnects on. State 1 connected, 2 disconnected, 3 connecting.
package gms;

import android.content.ComponentName;
import android.content.Context;
import android.content.ServiceConnection;
import android.os.IBinder;

import java.util.ArrayList;
import java.util.HashMap;

public final class ServiceConnectionRecord implements ServiceConnection {
    public final ClientSupervisor supervisor;
    public final ConnectionKey key;
    public final HashMap<ServiceConnection, ServiceConnection> clients = new HashMap<>();
    public int state = 2;
    public boolean bound;
    public IBinder binder;
    public ComponentName componentName;

    public ServiceConnectionRecord(ClientSupervisor supervisor, ConnectionKey key) {
        this.supervisor = supervisor;
        this.key = key;
        this.componentName = key.componentName;
    }

    public void bind() {
        state = 3;
        bound = supervisor.tracker.bindService(supervisor.context, key.toIntent(), this, Context.BIND_AUTO_CREATE);
        if (bound) {
            supervisor.handler.sendMessageDelayed(supervisor.handler.obtainMessage(1, key),
                    ClientSupervisor.BIND_TIMEOUT_MILLIS);
        } else {
            state = 2;
        }
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
        synchronized (supervisor.connectionStatus) {
            supervisor.handler.removeMessages(1, key);
            binder = service;
            componentName = name;
            for (ServiceConnection client : new ArrayList<>(clients.values())) {
                client.onServiceConnected(name, service);
            }
            state = 1;
        }
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        synchronized (supervisor.connectionStatus) {
            supervisor.handler.removeMessages(1, key);
            binder = null;
            componentName = name;
            for (ServiceConnection client : new ArrayList<>(clients.values())) {
                client.onServiceDisconnected(name);
            }
            state = 2;
        }
    }
}
