// app.runtime: stand-ins for Compose runtime pieces the merged classes name: a composition local with its default value (CompositionLocal), the scope a disposable effect starts in (DisposableEffectScope), and a subject whose targets an effect follows.
package app.runtime

/** A composition local: nodes read the value provided above them, else [defaultValue]. */
class CompositionLocalKey(@JvmField val defaultValue: Any?)

/** The receiver of a disposable effect's start block. */
class EffectScope

/** Something effects attach targets to while they run (ContactsLambda 22). */
class EffectSubject {
    @JvmField val targets: MutableList<Any?> = ArrayList()
}
