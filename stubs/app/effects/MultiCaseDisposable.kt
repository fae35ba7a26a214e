// app.effects.MultiCaseDisposable: stand-in for the compiled DisposableEffectResult objects of Compose effects (kind picks the effect); kind 3 has nothing of its own to release, its work runs in the composition's scope.
package app.effects

import androidx.compose.runtime.DisposableEffectResult

class MultiCaseDisposable(@JvmField val kind: Int) : DisposableEffectResult {
    override fun dispose() {}
}
