// Stand-in for Glide's SingletonConnectivityReceiver: one network callback for the app, registered while any started
// connectivity monitor listens, and every listener told when connectivity changes.
package app.lifecycle;

import android.content.Context;

import com.bumptech.glide.manager.ConnectivityMonitor.ConnectivityListener;
import com.bumptech.glide.util.GlideSuppliers;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import app.export.ContextServiceFactory;
import app.network.CallbackRegistration;

public final class ConnectivityRegistry {
    private static volatile ConnectivityRegistry instance;

    public final Set<ConnectivityListener> listeners = new HashSet<>();
    public final CallbackRegistration registration;
    public boolean registered;

    private ConnectivityRegistry(Context context) {
        registration = new CallbackRegistration(
                GlideSuppliers.memorize(new ContextServiceFactory(context, 2)),
                isConnected -> {
                    List<ConnectivityListener> toNotify;
                    synchronized (ConnectivityRegistry.this) {
                        toNotify = new ArrayList<>(listeners);
                    }
                    for (ConnectivityListener listener : toNotify) {
                        listener.onConnectivityChanged(isConnected);
                    }
                });
    }

    public static ConnectivityRegistry get(Context context) {
        if (instance == null) {
            synchronized (ConnectivityRegistry.class) {
                if (instance == null) {
                    instance = new ConnectivityRegistry(context.getApplicationContext());
                }
            }
        }
        return instance;
    }

    /** Registers the network callback once there is a listener; callers hold this object's lock. */
    public void maybeRegister() {
        // Nothing here ever unregisters; Glide's receiver unregisters once its last listener is
        // gone.
        if (registered || listeners.isEmpty()) {
            return;
        }
        registered = registration.register();
    }
}
