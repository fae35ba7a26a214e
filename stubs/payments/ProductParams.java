// Stand-in for Play Billing's BillingFlowParams.ProductDetailsParams as the purchase screen builds it:
// from a builder (app.media.EditTextHelper kind 2) whose first is the product and second the offer token.
package payments;

import app.media.EditTextHelper;
import billing.ProductEntry;

public final class ProductParams extends ProductEntry {
    public ProductParams(EditTextHelper builder) {
        this.details = (BillingProduct) builder.first;
        this.offerToken = (String) builder.second;
    }
}
