// Stand-in for Play Billing's ProductDetails, under the name and fields the purchase screen reads: a
// product of type "inapp" has a one-time offer, a "subs" product its subscription offers.
package payments;

import java.util.List;

public final class BillingProduct {
    public final String productId;
    public final String productType;
    public final List<OfferDetails> subscriptionOffers;
    private final OfferDetails oneTimeOffer;

    public BillingProduct(String productId, String productType, OfferDetails oneTimeOffer, List<OfferDetails> subscriptionOffers) {
        this.productId = productId;
        this.productType = productType;
        this.oneTimeOffer = oneTimeOffer;
        this.subscriptionOffers = subscriptionOffers;
    }

    /** The one-time purchase offer; null for a subscription. */
    public OfferDetails getOfferDetails() {
        return oneTimeOffer;
    }

    /** The token of the one-time offer, empty when there is none. */
    public String getOfferToken() {
        return oneTimeOffer == null || oneTimeOffer.offerToken == null ? "" : oneTimeOffer.offerToken;
    }
}
