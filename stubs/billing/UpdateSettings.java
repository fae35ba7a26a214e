// Stand-in for Play Billing's BillingFlowParams.SubscriptionUpdateParams builder state, under the name
// app.common.MultiHolder (kind 2, the flow parameters builder) reads: optional is true when no old
// purchase is being replaced.
package billing;

public class UpdateSettings {
    public boolean optional;
}
