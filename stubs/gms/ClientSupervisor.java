// Stand-in for Play services' client supervisor: one binding per service key shared by its clients, unbound a while
// after the last client leaves, with a bind timeout; its handler messages go to MessageDispatcher kind 2.
package gms;

import android.content.Context;
import android.content.ServiceConnection;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.common.stats.ConnectionTracker;

import java.util.HashMap;

import app.ui.feedback.MessageDispatcher;

public final class ClientSupervisor {
    public static final long UNBIND_DELAY_MILLIS = 5000L;
    public static final long BIND_TIMEOUT_MILLIS = 300000L;

    public final Context context;
    public final HashMap<ConnectionKey, ServiceConnectionRecord> connectionStatus = new HashMap<>();
    public final Handler handler;
    public final ConnectionTracker tracker = ConnectionTracker.getInstance();

    public ClientSupervisor(Context context) {
        this.context = context.getApplicationContext();
        this.handler = new Handler(Looper.getMainLooper(), new MessageDispatcher(2, this));
    }

    /** Returns whether the service is bound for this client. */
    public boolean bindService(ConnectionKey key, ServiceConnection client) {
        synchronized (connectionStatus) {
            ServiceConnectionRecord record = connectionStatus.get(key);
            if (record == null) {
                record = new ServiceConnectionRecord(this, key);
                record.clients.put(client, client);
                record.bind();
                connectionStatus.put(key, record);
            } else {
                handler.removeMessages(0, key);
                // A client already in the record is simply stored again here, while Play services
                // throws IllegalStateException on such a repeat bind.
                record.clients.put(client, client);
                if (record.state == 1) {
                    client.onServiceConnected(record.componentName, record.binder);
                } else if (record.state == 2) {
                    record.bind();
                }
            }
            return record.bound;
        }
    }

    public void unbindService(ConnectionKey key, ServiceConnection client) {
        synchronized (connectionStatus) {
            ServiceConnectionRecord record = connectionStatus.get(key);
            if (record == null || record.clients.remove(client) == null) {
                throw new IllegalStateException("Trying to unbind a connection that was not bound: " + key);
            }
            if (record.clients.isEmpty()) {
                handler.sendMessageDelayed(handler.obtainMessage(0, key), UNBIND_DELAY_MILLIS);
            }
        }
    }
}
