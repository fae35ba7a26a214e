// Stand-in for Play Billing's BillingFlowParams.SubscriptionUpdateParams builder as a purchase flow
// without a replaced purchase makes it (see billing.UpdateSettings).
package payments;

import billing.UpdateSettings;

public final class UpdateOptions extends UpdateSettings {
}
