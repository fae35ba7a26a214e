package screens

/** The blocked-numbers screen content under the name LambdaDispatcher 22 imports. */
typealias BlockedNumbersContent = purchase.BlockedNumbersContent
