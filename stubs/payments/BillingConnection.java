// Stand-in for Play Billing's BillingClient under the name and members the purchase screen calls. The
// Play billing service is not reachable, so it is not rebuilt: the connection succeeds at once and the
// client answers unpaid. It holds no products and no purchases; only a test's own call to addProduct or
// addPurchase puts one there. A purchase flow finds no billing service and buys nothing.
package payments;

import android.app.Activity;
import android.content.Context;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;

import java.util.ArrayList;
import java.util.List;

import billing.FlowParams;
import billing.SetupListener;

public final class BillingConnection {
    public final Context context;
    private final ArrayList<BillingProduct> products = new ArrayList<>();
    private final ArrayList<String> purchasedProducts = new ArrayList<>();
    private final ArrayList<String> purchasedSubscriptions = new ArrayList<>();
    private boolean ready;

    public BillingConnection(Context context) {
        this.context = context;
    }

    public void connect(SetupListener listener) {
        ready = true;
        // The listener runs before connect returns, unlike Play Billing, which reports the end of
        // setup later, once its service is bound.
        listener.onBillingResult(result(BillingClient.BillingResponseCode.OK));
    }

    public void endConnection() {
        ready = false;
    }

    public boolean isReady() {
        return ready;
    }

    /** No billing service can take the purchase: nothing is bought. */
    public BillingResult launchFlow(Activity activity, FlowParams params) {
        return result(BillingClient.BillingResponseCode.BILLING_UNAVAILABLE);
    }

    /** The details of the products of the type with the given ids that this client holds. */
    public List<BillingProduct> queryProducts(String productType, List<String> productIds) {
        ArrayList<BillingProduct> found = new ArrayList<>();
        for (BillingProduct product : products) {
            if (product.productType.equals(productType) && productIds.contains(product.productId)) {
                found.add(product);
            }
        }
        return found;
    }

    /** The ids of the purchased products of the type. */
    public List<String> queryPurchases(String productType) {
        return new ArrayList<>(BillingClient.ProductType.SUBS.equals(productType) ? purchasedSubscriptions : purchasedProducts);
    }

    public void addProduct(BillingProduct product) {
        products.add(product);
    }

    public void addPurchase(String productType, String productId) {
        (BillingClient.ProductType.SUBS.equals(productType) ? purchasedSubscriptions : purchasedProducts).add(productId);
    }

    private static BillingResult result(int responseCode) {
        return BillingResult.newBuilder().setResponseCode(responseCode).build();
    }
}
