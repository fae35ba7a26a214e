// Stand-in for an offer of Play Billing's ProductDetails (one-time purchase offer or subscription offer),
// under the name and fields the purchase screen reads: the price as shown, and the token a purchase
// flow names the offer by.
package payments;

public final class OfferDetails {
    public final String formattedPrice;
    public final String offerToken;

    public OfferDetails(String formattedPrice, String offerToken) {
        this.formattedPrice = formattedPrice;
        this.offerToken = offerToken;
    }
}
