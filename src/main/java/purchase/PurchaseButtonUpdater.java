/*
 * Applies a billing callback result to the purchase screen, choosing the work by an action code.
 * Codes 0 and 1 fill the one-time purchase button and the two subscription buttons with prices and
 * click listeners. Codes 2 and 3 store purchase and subscription results in the app config. Code 4
 * and the default mark the owned product or subscriptions with a drawable and disable their
 * buttons. Every branch looks items up by the first id in productIds, firstSubscriptionIds or
 * secondSubscriptionIds, through the activity's billingHelper, and returns Unit.
 */
package purchase;

import app.layout.AppUtils;

import app.export.SettingsSource;
import billing.NotPurchased;
import billing.Purchased;
import billing.PurchaseResult;
import billing.PurchaseUndetermined;

import payments.BillingProduct;
import payments.OfferDetails;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import utils.CommonUtils;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.appcompat.widget.AppCompatButton;

import com.simpleapp.commons.activities.PurchaseActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;

/**
 * One class serves several callbacks. The int passed at construction is fixed and picks the branch
 * every time invoke runs.
 */
public final class PurchaseButtonUpdater extends Lambda implements Function1 {
    public final int action;
    public final PurchaseActivity activity;

    public PurchaseButtonUpdater(PurchaseActivity purchaseActivity, int i) {
        super(1);
        this.action = i;
        this.activity = purchaseActivity;
    }

    @Override
    public final Object invoke(Object input) {
        Object found = null;
        Unit unit = Unit.INSTANCE;
        PurchaseActivity purchaseActivity = this.activity;
        switch (this.action) {
            case 0:
                Boolean bool = (Boolean) input;
                Intrinsics.checkNotNull(bool);
                // Only a true flag updates the button. For false the button keeps whatever state
                // it had.
                if (bool.booleanValue()) {
                    int i = PurchaseActivity.staticFlag;
                    AppCompatButton appCompatButton = purchaseActivity.getBinding().purchaseButton;
                    // get(0) throws IndexOutOfBoundsException if productIds is empty.
                    Object obj3 = purchaseActivity.productIds.get(0);
                    Intrinsics.checkNotNullExpressionValue(obj3, "get(...)");
                    String str = (String) obj3;
                    SettingsSource settingsSource = purchaseActivity.billingHelper;
                    settingsSource.getClass();
                    ArrayList arrayList = settingsSource.productDetails;
                    Context context = settingsSource.activity;
                    String price;
                    // The product is found by a linear scan of productDetails, and the first entry
                    // with an equal productId wins. An empty list, no match, or any exception
                    // thrown during the lookup all give the fallback string resource as the price.
                    if (!arrayList.isEmpty()) {
                        try {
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
                                OfferDetails offerDetails = product.getOfferDetails();
                                // A null offer here throws inside the try, so it also ends in the
                                // fallback string instead of escaping.
                                Intrinsics.checkNotNull(offerDetails);
                                price = offerDetails.formattedPrice;
                            } else {
                                price = context.getString(2131952695);
                            }
                        } catch (Exception unused) {
                            price = context.getString(2131952695);
                        }
                        Intrinsics.checkNotNull(price);
                    } else {
                        price = context.getString(2131952695);
                        Intrinsics.checkNotNullExpressionValue(price, "getString(...)");
                    }
                    // The button is enabled only when the price differs from that same fallback
                    // string. Loading the string from the activity and comparing them means a
                    // fallback price leaves it disabled.
                    appCompatButton.setEnabled(!price.equals(purchaseActivity.getString(2131952695)));
                    appCompatButton.setText(price);
                    // Action 4 is the PurchaseClickListener branch that launches the one-time
                    // purchase flow for this same product id.
                    appCompatButton.setOnClickListener(new PurchaseClickListener(purchaseActivity, 4));
                    appCompatButton.getBackground().setTint(purchaseActivity.accentColor);
                }
                return unit;
            case 1:
                Boolean bool2 = (Boolean) input;
                Intrinsics.checkNotNull(bool2);
                if (bool2.booleanValue()) {
                    int i2 = PurchaseActivity.staticFlag;
                    AppCompatButton appCompatButton2 = purchaseActivity.getBinding().firstSubscriptionButton;
                    Object obj4 = purchaseActivity.firstSubscriptionIds.get(0);
                    Intrinsics.checkNotNullExpressionValue(obj4, "get(...)");
                    String str2 = (String) obj4;
                    SettingsSource settingsSource2 = purchaseActivity.billingHelper;
                    String string2 = SettingsSource.getSubscriptionPrice(settingsSource2, str2);
                    // For a real price the button is enabled, and the price is formatted into a
                    // template string and given action 2, which launches the first subscription.
                    // Otherwise only the fallback text is shown, and the enabled state and
                    // listener are left unchanged.
                    if (!string2.equals(purchaseActivity.getString(2131952695))) {
                        appCompatButton2.setEnabled(true);
                        String string3 = purchaseActivity.getString(2131952794);
                        Intrinsics.checkNotNullExpressionValue(string3, "getString(...)");
                        appCompatButton2.setText(String.format(string3, Arrays.copyOf(new Object[]{string2}, 1)));
                        appCompatButton2.setOnClickListener(new PurchaseClickListener(purchaseActivity, 2));
                    } else {
                        appCompatButton2.setText(string2);
                    }
                    appCompatButton2.getBackground().setTint(purchaseActivity.accentColor);
                    // The second subscription goes through the same steps with its own template
                    // and action 3. Each button is tinted whether or not a price was found.
                    AppCompatButton appCompatButton3 = purchaseActivity.getBinding().secondSubscriptionButton;
                    Object obj5 = purchaseActivity.secondSubscriptionIds.get(0);
                    Intrinsics.checkNotNullExpressionValue(obj5, "get(...)");
                    String string4 = SettingsSource.getSubscriptionPrice(settingsSource2, (String) obj5);
                    if (!string4.equals(purchaseActivity.getString(2131952695))) {
                        appCompatButton3.setEnabled(true);
                        String string5 = purchaseActivity.getString(2131952795);
                        Intrinsics.checkNotNullExpressionValue(string5, "getString(...)");
                        appCompatButton3.setText(String.format(string5, Arrays.copyOf(new Object[]{string4}, 1)));
                        appCompatButton3.setOnClickListener(new PurchaseClickListener(purchaseActivity, 3));
                    } else {
                        appCompatButton3.setText(string4);
                    }
                    appCompatButton3.getBackground().setTint(purchaseActivity.accentColor);
                }
                return unit;
            case 2:
                PurchaseResult result = (PurchaseResult) input;
                // Purchased and NotPurchased set the flag to true and false. PurchaseUndetermined,
                // or any other result, leaves the stored flag as it was.
                if (result instanceof Purchased) {
                    AppUtils.getConfig(purchaseActivity).setPurchased(true);
                } else if (result instanceof NotPurchased) {
                    AppUtils.getConfig(purchaseActivity).setPurchased(false);
                } else {
                    boolean z = result instanceof PurchaseUndetermined;
                }
                return unit;
            case 3:
                PurchaseResult result2 = (PurchaseResult) input;
                // The same three-way rule as above, applied to the subscribed flag.
                if (result2 instanceof Purchased) {
                    AppUtils.getConfig(purchaseActivity).setSubscribed(true);
                } else if (result2 instanceof NotPurchased) {
                    AppUtils.getConfig(purchaseActivity).setSubscribed(false);
                } else {
                    boolean z2 = result2 instanceof PurchaseUndetermined;
                }
                return unit;
            case 4:
                ArrayList arrayList4 = (ArrayList) input;
                int i3 = PurchaseActivity.staticFlag;
                purchaseActivity.getClass();
                Drawable drawable = CommonUtils.loadDrawable(purchaseActivity, 2131230938);
                Object obj6 = purchaseActivity.productIds.get(0);
                Intrinsics.checkNotNullExpressionValue(obj6, "get(...)");
                String str5 = (String) obj6;
                SettingsSource settingsSource4 = purchaseActivity.billingHelper;
                settingsSource4.getClass();
                // Ownership is read from billingHelper.purchasedProducts and not from the list
                // passed in. When the first product id is owned, the drawable is placed below the
                // button text and the button is disabled.
                if (settingsSource4.purchasedProducts.contains(str5)) {
                    purchaseActivity.getBinding().purchaseButton.setCompoundDrawablesWithIntrinsicBounds(null, null, null, drawable);
                    purchaseActivity.getBinding().purchaseButton.setEnabled(false);
                }
                return unit;
            default:
                ArrayList arrayList5 = (ArrayList) input;
                int i4 = PurchaseActivity.staticFlag;
                purchaseActivity.getClass();
                Drawable drawable2 = CommonUtils.loadDrawable(purchaseActivity, 2131230938);
                Object obj7 = purchaseActivity.firstSubscriptionIds.get(0);
                Intrinsics.checkNotNullExpressionValue(obj7, "get(...)");
                String str6 = (String) obj7;
                SettingsSource settingsSource5 = purchaseActivity.billingHelper;
                // The two subscriptions are checked separately, so either button, both, or neither
                // may end up disabled.
                if (settingsSource5.purchasedSubscriptions.contains(str6)) {
                    purchaseActivity.getBinding().firstSubscriptionButton.setCompoundDrawablesWithIntrinsicBounds(null, null, null, drawable2);
                    purchaseActivity.getBinding().firstSubscriptionButton.setEnabled(false);
                }
                Object obj8 = purchaseActivity.secondSubscriptionIds.get(0);
                Intrinsics.checkNotNullExpressionValue(obj8, "get(...)");
                String str7 = (String) obj8;
                if (settingsSource5.purchasedSubscriptions.contains(str7)) {
                    purchaseActivity.getBinding().secondSubscriptionButton.setCompoundDrawablesWithIntrinsicBounds(null, null, null, drawable2);
                    purchaseActivity.getBinding().secondSubscriptionButton.setEnabled(false);
                }
                return unit;
        }
    }
}
