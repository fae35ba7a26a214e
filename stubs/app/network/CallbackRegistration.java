// Stand-in for Glide's framework connectivity monitor (API 24+): registers one default-network callback.
package app.network;

import android.net.ConnectivityManager;
import android.util.Log;

import com.bumptech.glide.manager.ConnectivityMonitor.ConnectivityListener;
import com.bumptech.glide.util.GlideSuppliers.GlideSupplier;

import app.lifecycle.NetworkListener;

public final class CallbackRegistration {
    public final GlideSupplier managerSupplier;
    public final ConnectivityListener listener;
    public final NetworkListener callback = new NetworkListener(this);
    public volatile boolean isConnected;

    public CallbackRegistration(GlideSupplier managerSupplier, ConnectivityListener listener) {
        this.managerSupplier = managerSupplier;
        this.listener = listener;
    }

    public boolean register() {
        ConnectivityManager manager = (ConnectivityManager) managerSupplier.get();
        isConnected = manager.getActiveNetwork() != null;
        try {
            manager.registerDefaultNetworkCallback(callback);
            return true;
        } catch (RuntimeException e) {
            // Logs every failure, while Glide logs this only when the tag's WARN level is
            // loggable.
            Log.w("ConnectivityMonitor", "Failed to register callback", e);
            return false;
        }
    }
}
