// Stand-in for Play Billing's QueryProductDetailsParams.Product: a product id and type, taken from
// the builder (an app.common.MultiHolder, primary the id, secondary the type).
package billing;

import app.common.MultiHolder;

public final class ProductQuery {
    public final String productId;
    public final String productType;

    public ProductQuery(MultiHolder builder) {
        // Nulls pass; Play Billing's builder throws.
        this.productId = (String) builder.primary;
        this.productType = (String) builder.secondary;
    }
}
