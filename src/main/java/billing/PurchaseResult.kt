package billing

/** What a purchases query tells of the app's products: bought, not bought, or not known. */
sealed class PurchaseResult

/**
 * Each result is a singleton object and carries no data.
 */
object Purchased : PurchaseResult()

object NotPurchased : PurchaseResult()

/** The query failed, so the stored state stays as it was. */
object PurchaseUndetermined : PurchaseResult()
