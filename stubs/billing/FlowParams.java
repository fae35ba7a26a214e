// Stand-in for Play Billing's BillingFlowParams, under the name and fields app.common.MultiHolder
// (kind 2) fills and payments.BillingConnection.launchFlow takes.
package billing;

import java.util.ArrayList;
import java.util.List;

public final class FlowParams {
    public boolean hasOfferToken;
    public String accountId;
    public String profileId;
    public UpdateParams updateParams;
    public ArrayList extraItems;
    public boolean enabled;
    public List productList;
}
