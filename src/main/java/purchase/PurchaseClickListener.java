/*
 * Handles taps on the purchase screen, choosing the work by an action code. Code 0 puts all three
 * buttons into a "..." disabled state and reconnects the billing client after clearing cached
 * details. Code 1 opens a web page through an ACTION_VIEW intent. Codes 2 and 3 launch the first
 * or second subscription. The default builds purchase parameters for the first product id and
 * starts the billing flow. Codes 2, 3 and 4 are the ones PurchaseButtonUpdater installs on the
 * buttons once prices are known.
 */
package purchase;

import app.layout.AppUtils;

import app.export.SettingsSource;

import payments.BillingConnection;
import payments.BillingProduct;
import payments.ProductParams;
import payments.UpdateOptions;

import app.media.EditTextHelper;
import app.common.MultiHolder;
import app.view.DelegatingWrapper;
import kotlin.jvm.internal.Intrinsics;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;

import com.simpleapp.commons.activities.PurchaseActivity;

import java.util.ArrayList;
import java.util.Iterator;

public final class PurchaseClickListener implements View.OnClickListener {
    public final int action;
    public final PurchaseActivity activity;

    public PurchaseClickListener(PurchaseActivity purchaseActivity, int i) {
        this.action = i;
        this.activity = purchaseActivity;
    }

    @Override
    public final void onClick(View view) {
        PurchaseActivity purchaseActivity = this.activity;
        switch (this.action) {
            case 0:
                int i = PurchaseActivity.staticFlag;
                Intrinsics.checkNotNullParameter(purchaseActivity, "this$0");
                // The compound drawables are removed, the text is replaced and the button is
                // disabled, for each of the three buttons. No new click can start while a reload
                // is pending.
                AppCompatButton appCompatButton = purchaseActivity.getBinding().purchaseButton;
                appCompatButton.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                appCompatButton.setText("...");
                appCompatButton.setEnabled(false);
                AppCompatButton appCompatButton2 = purchaseActivity.getBinding().firstSubscriptionButton;
                appCompatButton2.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                appCompatButton2.setText("...");
                appCompatButton2.setEnabled(false);
                AppCompatButton appCompatButton3 = purchaseActivity.getBinding().secondSubscriptionButton;
                appCompatButton3.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                appCompatButton3.setText("...");
                appCompatButton3.setEnabled(false);
                SettingsSource settingsSource = purchaseActivity.billingHelper;
                // With no product ids and no subscription ids there is nothing to reload. The
                // method returns, leaving the buttons in their disabled placeholder state.
                if (!settingsSource.productIds.isEmpty() || !settingsSource.subscriptionIds.isEmpty()) {
                    // Cached product and subscription details are dropped before connecting, so
                    // lookups made during the reload cannot match old entries.
                    settingsSource.productDetails.clear();
                    settingsSource.subscriptionDetails.clear();
                    BillingConnection billingConnection = settingsSource.billingClient;
                    if (billingConnection != null) {
                        billingConnection.connect(new DelegatingWrapper(5, settingsSource));
                        return;
                    } else {
                        // An unset billingClient throws an uninitialized-property exception
                        // instead of returning quietly.
                        Intrinsics.throwUninitializedPropertyAccessException("billingClient");
                        throw null;
                    }
                } else {
                    return;
                }
            case 1:
                int i2 = PurchaseActivity.staticFlag;
                Intrinsics.checkNotNullParameter(purchaseActivity, "this$0");
                // Any exception from startActivity, such as no app able to view the link, is
                // swallowed, and the tap does nothing.
                try {
                    purchaseActivity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://apps.example/privacy-policy.html")));
                    return;
                } catch (Exception unused) {
                    return;
                }
            case 2:
                int i3 = PurchaseActivity.staticFlag;
                Intrinsics.checkNotNullParameter(purchaseActivity, "this$0");
                // Uses the first id of the first-subscription list, and throws if that list is
                // empty.
                Object obj = purchaseActivity.firstSubscriptionIds.get(0);
                Intrinsics.checkNotNullExpressionValue(obj, "get(...)");
                SettingsSource.launchSubscription(purchaseActivity.billingHelper, (String) obj);
                return;
            case 3:
                int i4 = PurchaseActivity.staticFlag;
                Intrinsics.checkNotNullParameter(purchaseActivity, "this$0");
                Object obj2 = purchaseActivity.secondSubscriptionIds.get(0);
                Intrinsics.checkNotNullExpressionValue(obj2, "get(...)");
                SettingsSource.launchSubscription(purchaseActivity.billingHelper, (String) obj2);
                return;
            default:
                int i5 = PurchaseActivity.staticFlag;
                Intrinsics.checkNotNullParameter(purchaseActivity, "this$0");
                Object obj3 = purchaseActivity.productIds.get(0);
                Intrinsics.checkNotNullExpressionValue(obj3, "get(...)");
                String str = (String) obj3;
                SettingsSource settingsSource2 = purchaseActivity.billingHelper;
                settingsSource2.getClass();
                Object found = null;
                ArrayList arrayList = settingsSource2.productDetails;
                // An empty details list and a missing product id both end in the same short
                // "Product not found" toast.
                if (!arrayList.isEmpty()) {
                    Iterator it = arrayList.iterator();
                    while (true) {
                        if (!it.hasNext()) {
                            break;
                        }
                        Object next = it.next();
                        if (Intrinsics.areEqual(((BillingProduct) next).productId, str)) {
                            found = next;
                            break;
                        }
                    }
                    BillingProduct product = (BillingProduct) found;
                    if (product != null) {
                        // The builder's first slot holds the product. Its second slot gets the
                        // offer token only when offer details and a non-null token both exist.
                        EditTextHelper paramsBuilder = new EditTextHelper(2, false);
                        paramsBuilder.first = product;
                        if (product.getOfferDetails() != null) {
                            product.getOfferDetails().getClass();
                            String offerToken = product.getOfferDetails().offerToken;
                            if (offerToken != null) {
                                paramsBuilder.second = offerToken;
                            }
                        }
                        if (((BillingProduct) paramsBuilder.first) == null) {
                            throw new NullPointerException("ProductDetails is required for constructing ProductDetailsParams.");
                        } else if (!(((BillingProduct) paramsBuilder.first).subscriptionOffers == null || ((String) paramsBuilder.second) != null)) {
                            throw new NullPointerException("offerToken is required for constructing ProductDetailsParams for subscriptions.");
                        } else {
                            ProductParams productParams = new ProductParams(paramsBuilder);
                            BillingConnection billingConnection2 = settingsSource2.billingClient;
                            if (billingConnection2 != null) {
                                // The flow parameters carry an UpdateOptions marked optional as
                                // the secondary value, and a list holding only this product's
                                // params as the primary value.
                                MultiHolder builder = new MultiHolder(2, false);
                                UpdateOptions updateOptions = new UpdateOptions();
                                updateOptions.optional = true;
                                builder.secondary = updateOptions;
                                builder.primary = new ArrayList(com.bumptech.glide.d_2.Z(productParams));
                                // The flow is launched from the billing helper's stored activity,
                                // not from the listener's activity reference.
                                billingConnection2.launchFlow(settingsSource2.activity, builder.buildParams());
                                return;
                            }
                            Intrinsics.throwUninitializedPropertyAccessException("billingClient");
                            throw null;
                        }
                    } else {
                        AppUtils.showToast(0, settingsSource2.activity, "Product not found");
                        return;
                    }
                } else {
                    AppUtils.showToast(0, settingsSource2.activity, "Product not found");
                    return;
                }
        }
    }
}
