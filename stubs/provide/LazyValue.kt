// provide.LazyValue: an injected provider of the data transport (javax.inject.Provider's get()).
package provide

fun interface LazyValue {
    fun get(): Any?
}
