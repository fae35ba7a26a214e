// composables.ComposableLambda / ComposableLambdas: Kotlin names of c0.b_2 / c0.g_2 (composable lambdas bridged to the composer stand-in).
package composables

typealias ComposableLambda = c0.b_2
typealias ComposableLambdas = c0.g_2
