// screens.BlockedNumbersEffect: the purchase package's blocked-numbers effect under the name LambdaDispatcher 22 uses (screens.BlockedNumbersContent = purchase.BlockedNumbersContent joins it once that file compiles).
package screens

typealias BlockedNumbersEffect = purchase.BlockedNumbersEffect
