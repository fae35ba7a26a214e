/*
 * Marker subinterface of LifecycleListener adding no methods; ConnectivityMonitor and
 * NoOpLifecycleListener implement it.
 */
package app.lifecycle;

public interface LifecycleTarget extends LifecycleListener {
}
