// runtime.TableReader / MovableContentReference / ValueHolder: Compose runtime's slot reader (U.A0_2, the composer stand-in's), a movable content's saved reference (content, its composition locals, parameter; Compose keeps that class internal) and MutableState, under the names MultiActionTask uses.
package runtime

typealias TableReader = U.A0_2
typealias ValueHolder<T> = androidx.compose.runtime.MutableState<T>

class MovableContentReference(
    /** A Compose MovableContent (internal API: typed here as Any?). */
    @JvmField val content: Any?,
    @JvmField val locals: Any?,
    @JvmField val parameter: Any?,
)
