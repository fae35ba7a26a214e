// Stand-in for the network callback of Glide's connectivity receiver: network gained or lost is told on the main thread.
package app.lifecycle;

import android.net.ConnectivityManager;
import android.net.Network;

import app.network.CallbackRegistration;
import app.util.Util;

public final class NetworkListener extends ConnectivityManager.NetworkCallback {
    public final CallbackRegistration registration;

    public NetworkListener(CallbackRegistration registration) {
        this.registration = registration;
    }

    @Override
    public void onAvailable(Network network) {
        post(true);
    }

    @Override
    public void onLost(Network network) {
        post(false);
    }

    private void post(boolean connected) {
        Util.mainHandler().post(() -> {
            boolean wasConnected = registration.isConnected;
            registration.isConnected = connected;
            if (wasConnected != connected) {
                registration.listener.onConnectivityChanged(connected);
            }
        });
    }
}
