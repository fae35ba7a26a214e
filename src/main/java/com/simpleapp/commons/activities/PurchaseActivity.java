package com.simpleapp.commons.activities;

import android.os.Bundle;

import java.util.ArrayList;

import app.activities.ActivityUiHelper;
import app.export.SettingsSource;
import app.layout.AppUtils;
import app.layout.ViewBindingFactory;
import app.toolbar.ToolbarIcon;
import app.ui.binding.DialogBinding;
import app.view.DelegatingWrapper;
import purchase.PurchaseButtonUpdater;
import purchase.PurchaseClickListener;

/**
 * Buys the app's product or one of its two subscriptions through the billing helper. The caller
 * passes the ids in the extras product_ids, first_subscription_ids and second_subscription_ids.
 */
public class PurchaseActivity extends ActivityUiHelper {
    public static final String PRODUCT_IDS = "product_ids";
    public static final String FIRST_SUBSCRIPTION_IDS = "first_subscription_ids";
    public static final String SECOND_SUBSCRIPTION_IDS = "second_subscription_ids";
    public static int staticFlag;

    private DialogBinding binding;
    public SettingsSource billingHelper;
    public ArrayList<String> productIds;
    public ArrayList<String> firstSubscriptionIds;
    public ArrayList<String> secondSubscriptionIds;
    /** The buttons' colour. */
    public int accentColor;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getBinding() inflates the layout on its first call, so the content view and every later
        // getBinding() share one binding.
        setContentView(getBinding().getRoot());
        // A missing extra becomes an empty list, so the copy and addAll below never see null.
        productIds = idsExtra(PRODUCT_IDS);
        firstSubscriptionIds = idsExtra(FIRST_SUBSCRIPTION_IDS);
        secondSubscriptionIds = idsExtra(SECOND_SUBSCRIPTION_IDS);
        accentColor = AppUtils.getPrimaryColor(this);
        // This is a copy, so addAll leaves firstSubscriptionIds unchanged. The helper gets both
        // subscription lists as one.
        ArrayList<String> subscriptionIds = new ArrayList<>(firstSubscriptionIds);
        subscriptionIds.addAll(secondSubscriptionIds);
        billingHelper = new SettingsSource(this, productIds, subscriptionIds);
        setupToolbar(getBinding().toolbar, ToolbarIcon.Arrow, AppUtils.getBackgroundColor(this), null);
        getBinding().buttonRow.setOnClickListener(new PurchaseClickListener(this, 0));
        getBinding().messageRow.setOnClickListener(new PurchaseClickListener(this, 1));
        // Each observer is tied to this activity's lifecycle, so button updates stop once the
        // activity is destroyed.
        billingHelper.productsLoaded.observe(this, new PurchaseButtonUpdater(this, 0)::invoke);
        billingHelper.subscriptionsLoaded.observe(this, new PurchaseButtonUpdater(this, 1)::invoke);
        billingHelper.productPurchase.observe(this, new PurchaseButtonUpdater(this, 2)::invoke);
        billingHelper.subscriptionPurchase.observe(this, new PurchaseButtonUpdater(this, 3)::invoke);
        billingHelper.ownedProducts.observe(this, new PurchaseButtonUpdater(this, 4)::invoke);
        billingHelper.ownedSubscriptions.observe(this, new PurchaseButtonUpdater(this, 5)::invoke);
        // The billing client is started last, after the helper and all six observers exist.
        billingHelper.initBillingClient(new DelegatingWrapper(5, billingHelper));
    }

    /**
     * Never returns null. An absent extra gives a new empty list.
     */
    private ArrayList<String> idsExtra(String key) {
        ArrayList<String> ids = getIntent().getStringArrayListExtra(key);
        return ids != null ? ids : new ArrayList<>();
    }

    /**
     * The binding is built once on first use and reused after that.
     */
    public DialogBinding getBinding() {
        if (binding == null) {
            binding = (DialogBinding) new ViewBindingFactory(this, 17).invoke();
        }
        return binding;
    }
}
