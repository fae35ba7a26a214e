package com.simpleapp.commons.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.appcompat.widget.AppCompatButton;

import com.android.billingclient.api.BillingClient;
import com.simpleapp.commons.R;
import com.simpleapp.gallery.activities.SettingsActivity;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.export.SettingsSource;
import app.layout.AppUtils;
import billing.NotPurchased;
import billing.Purchased;
import payments.BillingProduct;
import payments.OfferDetails;

/**
 * A product or purchase exists only once a test adds it to the helper's billing client; each
 * button-row click queries again.
 */
@RunWith(RobolectricTestRunner.class)
public class PurchaseTest {

    /** The purchase screen as the settings screen's purchase row starts it. */
    private static PurchaseActivity openFromSettings() {
        SettingsActivity settings = Robolectric.setupActivity(SettingsActivity.class);
        settings.findViewById(R.id.settings_purchase_holder).performClick();
        PurchaseActivity activity = Robolectric.buildActivity(PurchaseActivity.class, shadowOf(settings).getNextStartedActivity()).setup().get();
        // Lets the first query and its posted answers finish before anything is checked.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    @Test
    public void unpaidOffersNothingAndAPurchaseTheTestMakesIsMarkedOwned() {
        PurchaseActivity activity = openFromSettings();
        SettingsSource helper = activity.billingHelper;
        AppCompatButton buy = activity.getBinding().purchaseButton;
        // The stand-in answers unpaid: no price, nothing to buy, nothing owned.
        assertSame(NotPurchased.INSTANCE, helper.productPurchase.getValue());
        // With no product known, the buy button says not available and stays disabled.
        assertEquals(activity.getString(R.string.not_available), buy.getText().toString());
        assertFalse(buy.isEnabled());
        assertFalse(activity.getBinding().firstSubscriptionButton.isEnabled());
        assertFalse(AppUtils.getConfig(activity).prefs.getBoolean("is_pro_version", false));

        // The activity's own first product id, so the product added matches what the screen asks
        // for.
        String productId = activity.productIds.get(0);
        helper.billingClient.addProduct(new BillingProduct(productId, BillingClient.ProductType.INAPP, new OfferDetails("2 EUR", "offer"), null));
        // Clicking the button row is how these tests refresh prices and ownership.
        activity.getBinding().buttonRow.performClick();
        // Until the answer is handled the button shows "..."; the price appears only after the
        // looper runs.
        assertEquals("...", buy.getText().toString());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("2 EUR", buy.getText().toString());
        assertTrue(buy.isEnabled());
        // Buying reaches the billing flow, which finds no billing service: still unpaid.
        buy.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertSame(NotPurchased.INSTANCE, helper.productPurchase.getValue());

        // A purchase counts only after the next query, hence the row click that follows.
        helper.billingClient.addPurchase(BillingClient.ProductType.INAPP, productId);
        activity.getBinding().buttonRow.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertSame(Purchased.INSTANCE, helper.productPurchase.getValue());
        assertEquals(List.of(productId), helper.ownedProducts.getValue());
        assertFalse(buy.isEnabled());
        // Index 3 is the bottom compound drawable; an owned product's button gets one.
        assertNotNull(buy.getCompoundDrawables()[3]);
        // Owning the one-time product sets is_pro_version.
        assertTrue(AppUtils.getConfig(activity).prefs.getBoolean("is_pro_version", false));
    }

    @Test
    public void subscriptionsArePricedAndSubscribedOnlyWhenOwnedAndThePrivacyRowOpensThePolicy() {
        PurchaseActivity activity = openFromSettings();
        SettingsSource helper = activity.billingHelper;
        String monthly = activity.firstSubscriptionIds.get(0);
        // A subscription carries no one-time offer but a list of subscription offers.
        helper.billingClient.addProduct(new BillingProduct(monthly, BillingClient.ProductType.SUBS, null, List.of(new OfferDetails("1 EUR", "month"))));
        activity.getBinding().buttonRow.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        AppCompatButton first = activity.getBinding().firstSubscriptionButton;
        assertTrue(first.isEnabled());
        assertTrue(first.getText().toString().contains("1 EUR"));
        // Only the first subscription list has a product, so the second button stays disabled.
        assertFalse(activity.getBinding().secondSubscriptionButton.isEnabled());
        assertSame(NotPurchased.INSTANCE, helper.subscriptionPurchase.getValue());
        // The monthly button launches the monthly subscription (a wrong id would toast "Product not found").
        first.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // No toast means the launch found the product it asked for.
        assertNull(org.robolectric.shadows.ShadowToast.getLatestToast());

        helper.billingClient.addPurchase(BillingClient.ProductType.SUBS, monthly);
        activity.getBinding().buttonRow.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertSame(Purchased.INSTANCE, helper.subscriptionPurchase.getValue());
        assertTrue(AppUtils.getConfig(activity).prefs.getBoolean("is_pro_subs_version", false));
        // A subscription sets only the subscription flag, never the one-time flag.
        assertFalse(AppUtils.getConfig(activity).prefs.getBoolean("is_pro_version", false));

        activity.getBinding().messageRow.performClick();
        android.content.Intent policy = shadowOf(activity).getNextStartedActivity();
        assertEquals(android.content.Intent.ACTION_VIEW, policy.getAction());
        // The message row opens the privacy policy page in a view intent.
        assertTrue(policy.getData().toString().endsWith("privacy-policy.html"));
    }

    @Test
    public void subscribingReachesTheFlowAndABoughtSubscriptionMarksOnlyItsButton() {
        // Opened as openFromSettings does, but with no idle after setup; the row click below runs
        // the query anyway.
        SettingsActivity settings = Robolectric.setupActivity(SettingsActivity.class);
        settings.findViewById(R.id.settings_purchase_holder).performClick();
        PurchaseActivity activity = Robolectric.buildActivity(PurchaseActivity.class, shadowOf(settings).getNextStartedActivity()).setup().get();
        SettingsSource helper = activity.billingHelper;
        String yearly = activity.secondSubscriptionIds.get(0);
        helper.billingClient.addProduct(new BillingProduct(yearly, BillingClient.ProductType.SUBS, null, List.of(new OfferDetails("10 EUR", "year"))));
        activity.getBinding().buttonRow.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        AppCompatButton first = activity.getBinding().firstSubscriptionButton;
        AppCompatButton second = activity.getBinding().secondSubscriptionButton;
        // The yearly button launches the yearly subscription (a wrong id would toast "Product not found"); the flow
        // finds no billing service, so nothing is owned and the flag stays false.
        second.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(org.robolectric.shadows.ShadowToast.getLatestToast());
        assertSame(NotPurchased.INSTANCE, helper.subscriptionPurchase.getValue());
        assertFalse(AppUtils.getConfig(activity).prefs.getBoolean("is_pro_subs_version", false));
        assertTrue(second.isEnabled());
        // Not owned, so the yearly button has no bottom drawable yet.
        assertNull(second.getCompoundDrawables()[3]);

        helper.billingClient.addPurchase(BillingClient.ProductType.SUBS, yearly);
        activity.getBinding().buttonRow.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(second.isEnabled());
        assertNotNull(second.getCompoundDrawables()[3]);
        // Only the bought subscription's button gets the drawable; the first button stays without
        // one.
        assertNull(first.getCompoundDrawables()[3]);
    }
}
