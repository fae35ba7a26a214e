// U.p_2 (= runtime.ComposerImpl = runtime.Composer, and runtime.ComposeContext): stand-in for Compose runtime's ComposerImpl under its compiled name. It wraps the composer real Compose hands in (Compose's Composer is sealed, so the wrapper is no Composer: calls into real composables pass [real]), forwards the calls the compiled callers make under their obfuscated names, and refreshes the state fields they read (P compound key hash, a applier, O inserting) after each of those calls.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(InternalComposeApi::class)

package U

import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocal
import androidx.compose.runtime.MovableContent
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.InternalComposeApi

class p_2 private constructor(@JvmField val real: Composer) : runtime.ComposeContext {
    /** compoundKeyHash. */
    @JvmField var P = 0
    /** The applier, under the applier's compiled name. */
    @JvmField var a: Any? = null
    /** inserting. */
    @JvmField var O = false
    /** Nodes emitted into the current group (the deactivation check reads it; this stand-in emits through [real]). */
    @JvmField var k = 0
    /** The slot reader, as the deactivation step reads it. */
    @JvmField var F = A0_2()
    /** The change list writer, as the deactivation step writes it. */
    @JvmField var L = V.b_2()
    /** The slot table's deactivated ranges, as U.d_2.q records them. */
    @JvmField var r: Any? = null
    /** The pending reusable-group marker (x set, y the reader position). */
    @JvmField var x = false
    @JvmField var y = -1

    init {
        refresh()
    }

    private fun refresh() {
        P = real.compoundKeyHash
        O = real.inserting
        val applier = real.applier
        if (a !is ApplierName || (a as ApplierName).applier !== applier) a = ApplierName(applier as Applier<Any?>)
    }

    private inline fun <T> track(block: () -> T): T = block().also { refresh() }

    // Readable names (Kotlin callers, runtime.ComposeContext).
    override fun isSkipping() = real.skipping
    override fun startGroup(key: Int) = track { real.startReplaceGroup(key) }
    override fun endGroup(isNode: Boolean) = end(isNode)
    fun end(isNode: Boolean) = track { if (isNode) real.endNode() else real.endReplaceGroup() }
    override fun rememberedValue(): Any? = real.rememberedValue()
    override fun updateRememberedValue(value: Any?) = real.updateRememberedValue(value)
    override fun changed(value: Any?) = real.changed(value)
    override fun skipToGroupEnd() = track { real.skipToGroupEnd() }
    fun startReplaceGroup(key: Int) = track { real.startReplaceGroup(key) }
    fun endReplaceGroup() = track { real.endReplaceGroup() }
    fun startReusableNode() = track { real.startReusableNode() }
    fun <T> createNode(factory: () -> T) = track { real.createNode(factory) }
    fun useNode() = track { real.useNode() }
    fun endNode() = track { real.endNode() }
    fun currentCompositionLocalMap() = real.currentCompositionLocalMap
    fun insertMovableContent(content: MovableContent<*>, locals: Any?, parameter: Any?, force: Boolean) =
        real.insertMovableContent(content, parameter)
    /** The change list writer, the slot reader, node count overrides and provider updates as inserting a movable content reference saves and restores them (MultiActionTask 5). */
    val changeRecorder: V.b_2 get() = L
    var activeReader: A0_2
        get() = F
        set(value) { F = value }
    @JvmField var nodeCounts: IntArray? = null
    @JvmField var pendingUpdates: Any? = null
    fun runContent(content: Any?, locals: Any?, parameter: Any?, force: Boolean) =
        insertMovableContent(content as MovableContent<*>, locals, parameter, force)

    // Compiled names (Java callers).
    fun y() = real.skipping
    fun O() = skipToGroupEnd()
    fun T(key: Int) = startReplaceGroup(key)
    fun q(isNode: Boolean) = end(isNode)
    /** rememberedValue, with Compose's empty marker answered as [l_2.a]. */
    fun J(): Any? = real.rememberedValue().let { if (it === Composer.Empty) l_2.a else it }
    fun d0(value: Any?) = real.updateRememberedValue(value)
    fun f(value: Any?) = real.changed(value)
    fun g(value: Boolean) = real.changed(value)
    fun d(value: Int) = real.changed(value)
    fun c(value: Float) = real.changed(value)
    fun e(value: Long) = real.changed(value)
    fun h(value: Any?) = real.changedInstance(value)
    fun k(local: CompositionLocal<*>): Any? = real.consume(local)
    fun m() = j0_2(real.currentCompositionLocalMap)
    fun X() = startReusableNode()
    /** startReusableGroup keyed by the boolean the content host reads. */
    fun W(active: Any?) = track { real.startReplaceGroup(207) }
    /** skipCurrentGroup. */
    fun N() = track { real.skipCurrentGroup() }
    fun consume(local: CompositionLocal<*>): Any? = real.consume(local)
    val compoundKeyHash: Int get() = real.compoundKeyHash
    val applier: Applier<*> get() = real.applier
    val inserting: Boolean get() = real.inserting
    fun l(factory: Function0<*>) = createNode(factory)
    fun g0() = useNode()

    companion object {
        /** The stand-in over [composer] (itself when it already is one). */
        @JvmStatic
        fun wrap(composer: Any?): p_2 = if (composer is p_2) composer.also { it.refresh() } else p_2(composer as Composer)

        /** The real composer behind [composer] (a stand-in or Compose's own). */
        @JvmStatic
        fun unwrap(composer: Any?): Composer = if (composer is p_2) composer.real else composer as Composer
    }
}

/** The slot reader's position fields (g group start, h group end, i current group) and m() skip to the group end. */
class A0_2 {
    @JvmField var g = 0
    @JvmField var h = 0
    @JvmField var i = 0
    fun m() {
        i = h
    }
}

/** Compose's Applier under its compiled name (ComposeBlock / ToolbarBar test the composer's applier against it). */
interface e_2 : Applier<Any?>

class ApplierName(@JvmField val applier: Applier<Any?>) : e_2, Applier<Any?> by applier

/** The composer's current composition locals under their compiled name; U.d_2.T sets the map it holds. */
class j0_2(@JvmField val map: CompositionLocalMap)

/** The type of Compose's empty-slot marker as compiled callers hold it. */
class Q_2 private constructor() {
    companion object {
        @JvmField val INSTANCE = Q_2()
    }
}

/** Composer.Empty's compiled holder: p_2.J() answers [a] for an empty slot. */
object l_2 {
    @JvmField val a: Q_2 = Q_2.INSTANCE
}
