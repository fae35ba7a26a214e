/*
 * Ties one connectivity listener to start and stop events by adding it to, and removing it from,
 * the shared ConnectivityRegistry for the application context. Both steps run while holding the
 * registry's lock. Starting may register a network callback through maybeRegister, stopping
 * unregisters it once the last listener is gone, and destroy does nothing.
 */
package app.lifecycle;

import android.content.Context;
import android.net.ConnectivityManager;

import app.network.CallbackRegistration;
import com.bumptech.glide.manager.ConnectivityMonitor.ConnectivityListener;
import com.bumptech.glide.util.GlideSuppliers.GlideSupplier;

import java.util.HashSet;

public final class ConnectivityMonitor implements LifecycleTarget {
    public final Context appContext;
    public final ConnectivityListener connectivityListener;

    public ConnectivityMonitor(Context context, ConnectivityListener connectivityListener) {
        // onStart and onStop both pass this application context to ConnectivityRegistry.get, so
        // they reach the registry for the same context.
        this.appContext = context.getApplicationContext();
        this.connectivityListener = connectivityListener;
    }

    @Override
    public final void onStart() {
        ConnectivityRegistry connectivityMonitor = ConnectivityRegistry.get(
                this.appContext);
        ConnectivityListener connectivityListener = this.connectivityListener;
        // Holding the registry's lock keeps the add and the registration check as one step against
        // other monitors.
        synchronized (connectivityMonitor) {
            ((HashSet) connectivityMonitor.listeners).add(connectivityListener);
            connectivityMonitor.maybeRegister();
        }
    }

    @Override
    public final void onStop() {
        ConnectivityRegistry connectivityMonitor = ConnectivityRegistry.get(
                this.appContext);
        ConnectivityListener connectivityListener = this.connectivityListener;
        synchronized (connectivityMonitor) {
            ((HashSet) connectivityMonitor.listeners).remove(connectivityListener);
            // Unregisters only if a callback is registered and this removal left the HashSet
            // empty; a listener added twice is still removed by one call.
            if (connectivityMonitor.registered && ((HashSet) connectivityMonitor.listeners).isEmpty()) {
                CallbackRegistration registration = (CallbackRegistration) connectivityMonitor.registration;
                ((ConnectivityManager) ((GlideSupplier) registration.managerSupplier).get()).unregisterNetworkCallback((NetworkListener) registration.callback);
                connectivityMonitor.registered = false;
            }
        }
    }

    @Override
    public final void onDestroy() {
    }
}
