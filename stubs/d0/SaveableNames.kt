// d0.h_2 / i / k_2 / m_2: Compose's saveable state holder (c = the registry it saves into; d its Saver), its initial value, the SaveableStateRegistry and LocalSaveableStateRegistry under their compiled names.
package d0

import androidx.compose.runtime.saveable.LocalSaveableStateRegistry
import androidx.compose.runtime.saveable.SaveableStateRegistry
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.SaverScope

class h_2 {
    @JvmField var c: k_2? = null

    companion object {
        @JvmField val d: Saver<h_2, Any> = object : Saver<h_2, Any> {
            override fun SaverScope.save(value: h_2): Any = emptyMap<String, Any>()
            override fun restore(value: Any): h_2 = h_2()
        }
    }
}

object i {
    @JvmField val u: Function0<h_2> = { h_2() }
}

interface k_2 : SaveableStateRegistry

object m_2 {
    @JvmField val a = LocalSaveableStateRegistry
}
