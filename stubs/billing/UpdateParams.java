// Stand-in for Play Billing's BillingFlowParams.SubscriptionUpdateParams, under the name
// app.common.MultiHolder (kind 2) fills: the replaced purchase's token, the replacement mode and the
// original transaction id.
package billing;

public final class UpdateParams {
    public String oldToken;
    public int mode;
    public String transactionId;
}
