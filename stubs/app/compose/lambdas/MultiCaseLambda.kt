// app.compose.lambdas.MultiCaseLambda: stand-in for a Compose merged lambda class (two-argument cases); DispatchLambda 28 only hands an item's value and key to it. Its owners add their cases by extending it.
package app.compose.lambdas

abstract class MultiCaseLambda : Function2<Any?, Any?, Any?>
