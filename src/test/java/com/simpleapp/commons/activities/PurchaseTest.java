package com.simpleapp.commons.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.simpleapp.commons.R;
import com.simpleapp.gallery.activities.SettingsActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.export.SettingsSource;
import billing.NotPurchased;
import billing.Purchased;
import billing.SetupListener;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import payments.BillingProduct;
import payments.OfferDetails;

@RunWith(RobolectricTestRunner.class)
public class PurchaseTest {

    @Test
    public void unpaidOwnsNothingAndAPurchaseTheTestMakesIsOwned() throws Exception {
        SettingsActivity settings = Robolectric.setupActivity(SettingsActivity.class);
        settings.findViewById(R.id.settings_purchase_holder).performClick();
        PurchaseActivity activity = Robolectric.buildActivity(PurchaseActivity.class, shadowOf(settings).getNextStartedActivity()).setup().get();
        assertEquals("...", activity.getBinding().purchaseButton.getText().toString());
        SettingsSource helper = activity.billingHelper;
        List<BillingResult> outcomes = new ArrayList<>();
        helper.initBillingClient(new SetupListener() {
            @Override
            public void onBillingResult(BillingResult billingResult) {
                outcomes.add(billingResult);
            }

            @Override
            public void endConnection() {
            }
        });
        assertEquals(BillingClient.BillingResponseCode.OK, outcomes.get(0).getResponseCode());

        query(helper);
        assertSame(NotPurchased.INSTANCE, helper.productPurchase.getValue());
        assertSame(NotPurchased.INSTANCE, helper.subscriptionPurchase.getValue());
        assertTrue(helper.productDetails.isEmpty());
        assertEquals(activity.getString(R.string.not_available), SettingsSource.getSubscriptionPrice(helper, activity.firstSubscriptionIds.get(0)));

        String productId = activity.productIds.get(0);
        helper.billingClient.addProduct(new BillingProduct(productId, BillingClient.ProductType.INAPP, new OfferDetails("2 EUR", "offer"), null));
        helper.billingClient.addPurchase(BillingClient.ProductType.INAPP, productId);
        query(helper);
        assertSame(Purchased.INSTANCE, helper.productPurchase.getValue());
        assertEquals(List.of(productId), helper.ownedProducts.getValue());
        assertEquals("2 EUR", helper.productDetails.get(0).getOfferDetails().formattedPrice);
        assertSame(NotPurchased.INSTANCE, helper.subscriptionPurchase.getValue());
    }

    private static void query(SettingsSource helper) throws InterruptedException {
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> helper.onBillingConnected(continuation));
        shadowOf(Looper.getMainLooper()).idle();
    }
}
