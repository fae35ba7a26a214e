// androidx.lifecycle.n_2 / d0_2: the compiled names of the served Lifecycle.Event and ViewModelStoreOwner.
package androidx.lifecycle

typealias n_2 = Lifecycle.Event
typealias d0_2 = ViewModelStoreOwner
