// lifecycle.LifecycleLocals: lifecycle-runtime-compose's LocalLifecycleOwner under the name the first commit uses.
package lifecycle

object LifecycleLocals {
    @JvmField val localOwner = androidx.lifecycle.compose.LocalLifecycleOwner
}
