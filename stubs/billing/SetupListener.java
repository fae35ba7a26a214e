// Stand-in for Play Billing's BillingClientStateListener under the name and members the first commit's
// billing connection (app.view.DelegatingWrapper kind 5) implements: the outcome of a connection, and
// the end of a connection that the service dropped.
package billing;

import com.android.billingclient.api.BillingResult;

public interface SetupListener {
    void onBillingResult(BillingResult billingResult);

    void endConnection();
}
