// tasks.LazyTask: stand-in for an injected provider (javax.inject.Provider's get()) that a lazily made value asks (TaskDispatcher 15).
package tasks

fun interface LazyTask {
    fun get(): Any?
}
