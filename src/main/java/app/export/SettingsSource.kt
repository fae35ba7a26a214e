package app.export

import android.app.Activity
import androidx.lifecycle.MutableLiveData
import app.layout.AppUtils
import app.media.EditTextHelper
import app.common.MultiHolder
import billing.NotPurchased
import billing.PurchaseResult
import billing.Purchased
import billing.SetupListener
import com.android.billingclient.api.BillingClient.ProductType
import com.simpleapp.commons.R
import kotlinx.coroutines.coroutineScope
import payments.BillingConnection
import payments.BillingProduct
import payments.ProductParams
import payments.UpdateOptions

/**
 * The billing helper of the purchase screen: connects the billing client, reads the prices of the
 * product and the subscriptions and what is bought, and tells the screen through its live data.
 */
class SettingsSource(
    @JvmField val activity: Activity,
    @JvmField val productIds: ArrayList<String>,
    @JvmField val subscriptionIds: ArrayList<String>,
) {
    @JvmField val productDetails = ArrayList<BillingProduct>()
    @JvmField val subscriptionDetails = ArrayList<BillingProduct>()
    @JvmField val purchasedProducts = ArrayList<String>()
    @JvmField val purchasedSubscriptions = ArrayList<String>()
    /**
     * Reading it before initBillingClient throws UninitializedPropertyAccessException.
     */
    lateinit var billingClient: BillingConnection

    /** True once the product prices are read. */
    @JvmField val productsLoaded = MutableLiveData<Boolean>()
    @JvmField val subscriptionsLoaded = MutableLiveData<Boolean>()
    @JvmField val productPurchase = MutableLiveData<PurchaseResult>()
    @JvmField val subscriptionPurchase = MutableLiveData<PurchaseResult>()
    @JvmField val ownedProducts = MutableLiveData<ArrayList<String>>()
    @JvmField val ownedSubscriptions = MutableLiveData<ArrayList<String>>()

    /** Connects a new billing client; the listener hears how the connection went. */
    fun initBillingClient(listener: SetupListener) {
        // Each call makes a new client and replaces the previous one in this field.
        billingClient = BillingConnection(activity)
        billingClient.connect(listener)
    }

    /** Reads the product and then the subscriptions, each with its prices and purchases. */
    suspend fun onBillingConnected() = coroutineScope {
        collectFirst(this@SettingsSource)
        collectSecond(this@SettingsSource)
    }

    companion object {
        /** The price of the subscription's first offer, or the "not available" text. */
        @JvmStatic
        fun getSubscriptionPrice(helper: SettingsSource, id: String): String {
            val fallback = helper.activity.getString(R.string.not_available)
            return try {
                // first() throws on an empty offer list; the catch turns that into the fallback. A
                // missing id or null offers also give the fallback.
                helper.subscriptionDetails.firstOrNull { it.productId == id }?.subscriptionOffers?.first()?.formattedPrice ?: fallback
            } catch (e: Exception) {
                fallback
            }
        }

        /** Starts the purchase flow of the subscription with its first offer. */
        @JvmStatic
        fun launchSubscription(helper: SettingsSource, id: String) {
            // Only subscriptions whose details have already been read are found; before that,
            // every id ends in the toast.
            val product = helper.subscriptionDetails.firstOrNull { it.productId == id }
            if (product == null) {
                AppUtils.showToast(0, helper.activity, "Product not found")
                return
            }
            val builder = EditTextHelper(2, false)
            builder.first = product
            // The token is null when the subscription has no offers.
            builder.second = product.subscriptionOffers?.firstOrNull()?.offerToken
            val flow = MultiHolder(2, false)
            flow.primary = arrayListOf(ProductParams(builder))
            flow.secondary = UpdateOptions().apply { optional = true }
            helper.billingClient.launchFlow(helper.activity, flow.buildParams())
        }
    }
}

private fun SettingsSource.ownership(productType: String, ids: List<String>, purchased: ArrayList<String>): PurchaseResult {
    // Cleared and refilled so that it holds only current purchases of these ids; purchases of
    // other ids are left out.
    purchased.clear()
    purchased.addAll(billingClient.queryPurchases(productType).filter { it in ids })
    // One matching purchase is enough for Purchased.
    return if (purchased.isEmpty()) NotPurchased else Purchased
}

/** Product prices. */
suspend fun SettingsReadFlow(source: SettingsSource) {
    source.productDetails.clear()
    source.productDetails.addAll(source.billingClient.queryProducts(ProductType.INAPP, source.productIds))
    // postValue can be called from any thread. Observers may see only the last of several quick
    // posts.
    source.productsLoaded.postValue(true)
}

/** Product purchases. */
suspend fun SettingsWriteFlow(source: SettingsSource) {
    source.productPurchase.postValue(source.ownership(ProductType.INAPP, source.productIds, source.purchasedProducts))
    // A copy is posted, so the next clear and refill of purchasedProducts does not change a list
    // observers already hold.
    source.ownedProducts.postValue(ArrayList(source.purchasedProducts))
}

/** Subscription prices. */
suspend fun ThemeReadFlow(source: SettingsSource) {
    source.subscriptionDetails.clear()
    source.subscriptionDetails.addAll(source.billingClient.queryProducts(ProductType.SUBS, source.subscriptionIds))
    source.subscriptionsLoaded.postValue(true)
}

/** Subscription purchases. */
suspend fun ThemeWriteFlow(source: SettingsSource) {
    source.subscriptionPurchase.postValue(source.ownership(ProductType.SUBS, source.subscriptionIds, source.purchasedSubscriptions))
    // A copy, for the same reason as the product list.
    source.ownedSubscriptions.postValue(ArrayList(source.purchasedSubscriptions))
}
