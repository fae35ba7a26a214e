// billing.BillingOutcome / ValuePair: Play Billing's BillingResult and a Kotlin pair under the names the first commit uses.
package billing

typealias BillingOutcome = com.android.billingclient.api.BillingResult
typealias ValuePair = kotlin.Pair<Any?, Any?>
