// Stand-in for Play Billing's BillingFlowParams.ProductDetailsParams, under the name
// app.common.MultiHolder (kind 2) reads: the product to buy and the offer chosen for it.
package billing;

import payments.BillingProduct;

public class ProductEntry {
    public BillingProduct details;
    public String offerToken;
}
