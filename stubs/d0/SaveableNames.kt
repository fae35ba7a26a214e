// d0.i / m_2: the saveable state holder's initial value and LocalSaveableStateRegistry under their compiled names (d0.h_2 / k_2, the holder and the registry, are in Checks.kt).
package d0

import androidx.compose.runtime.saveable.LocalSaveableStateRegistry

object i {
    @JvmField val u: Function0<h_2> = { h_2() }
}

object m_2 {
    @JvmField val a = LocalSaveableStateRegistry
}
