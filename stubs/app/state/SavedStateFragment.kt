// app.state.SavedStateFragment: stand-in for the saved-state part of androidx.fragment's view lifecycle owner: the state handed over when the view is created is restored into its registry after the post (DispatchRunnable 19), once.
package app.state

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.savedstate.SavedStateRegistryController
import androidx.savedstate.SavedStateRegistryOwner
import app.dispatch.DispatchRunnable

class SavedStateFragment(owner: SavedStateRegistryOwner) {
    class Holder(@JvmField val registry: Registry)

    class Registry(@JvmField val controller: SavedStateRegistryController) {
        fun restoreState(state: Bundle?) = controller.performRestore(state)
    }

    @JvmField val holder = Holder(Registry(SavedStateRegistryController.create(owner)))
    @JvmField var savedState: Bundle? = null

    fun restoreLater(state: Bundle?) {
        savedState = state
        Handler(Looper.getMainLooper()).post(DispatchRunnable(19, this))
    }
}
