// Stand-in for Play Billing's check of each ProductDetailsParams entry while the flow parameters are
// built (app.common.MultiHolder kind 2): every entry must be there.
package billing;

import java.util.function.Consumer;

public final class ProductDetailsConsumer implements Consumer<Object> {
    @Override
    public void accept(Object entry) {
        if (entry == null) {
            throw new NullPointerException("ProductDetailsParams cannot be null.");
        }
    }
}
