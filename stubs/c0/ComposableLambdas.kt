// c0.g_2 / c0.b_2 (= composables.ComposableLambdas / ComposableLambda, lambdas.LambdaFactory): Compose runtime's composable lambdas under their compiled names (rememberComposableLambda, composableLambdaInstance). They are the bridge from real Compose into first-commit lambdas: the block given to Compose wraps the composer it receives into the stand-in U.p_2 before calling the lambda, which casts it so.
package c0

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.internal.composableLambda
import U.p_2

/** Calls [target] (a compiled composable lambda: ..., composer, changed) with the composer wrapped into U.p_2. */
@Suppress("UNCHECKED_CAST")
class ComposerBridge(@JvmField val target: Any) : Function2<Any?, Any?, Any?>, Function3<Any?, Any?, Any?, Any?>,
    Function4<Any?, Any?, Any?, Any?, Any?>, Function5<Any?, Any?, Any?, Any?, Any?, Any?>, kotlin.jvm.internal.FunctionBase<Any?> {
    /** The target's arity (Kotlin's function casts check it; the bridge itself has all four forms). */
    override val arity: Int = when (target) {
        is kotlin.jvm.internal.FunctionBase<*> -> target.arity
        is Function5<*, *, *, *, *, *> -> 5
        is Function4<*, *, *, *, *> -> 4
        is Function3<*, *, *, *> -> 3
        else -> 2
    }

    override fun invoke(c: Any?, changed: Any?) = (target as Function2<Any?, Any?, Any?>)(p_2.wrap(c), changed)
    override fun invoke(p1: Any?, c: Any?, changed: Any?) = (target as Function3<Any?, Any?, Any?, Any?>)(p1, p_2.wrap(c), changed)
    override fun invoke(p1: Any?, p2: Any?, c: Any?, changed: Any?) =
        (target as Function4<Any?, Any?, Any?, Any?, Any?>)(p1, p2, p_2.wrap(c), changed)
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, c: Any?, changed: Any?) =
        (target as Function5<Any?, Any?, Any?, Any?, Any?, Any?>)(p1, p2, p3, p_2.wrap(c), changed)
}

/** rememberComposableLambda(key, tracked = true, block) over a first-commit lambda. */
object g_2 {
    /**
     * A new bridge per call never equals the stored block, so every call counts as a changed
     * lambda and recomposes its readers, unlike Compose with the same block.
     */
    @JvmStatic
    fun b(key: Int, block: Any, composer: Any?): b_2 =
        b_2(composableLambda(p_2.unwrap(composer), key, true, ComposerBridge(block)))

    @JvmStatic
    fun rememberLambda(key: Int, block: Any, composer: Any?) = b(key, block, composer)

    @JvmStatic
    fun create(key: Int, block: Any, composer: Any?) = b(key, block, composer)
}

/** composableLambdaInstance(key, tracked, block) over a first-commit lambda (constructor order as the compiled callers write it). */
class b_2(private val lambda: ComposableLambda) : ComposableLambda by lambda {
    constructor(block: Any, tracked: Boolean, key: Int) : this(composableLambdaInstance(key, tracked, ComposerBridge(block)))

    /** invoke(composer, changed) as compiled callers name it. */
    fun j(composer: Any?, changed: Int): Any? = lambda.invoke(p_2.unwrap(composer), changed)

    /** invoke(p1, composer, changed) as compiled callers name it. */
    fun g(p1: Any?, composer: Any?, changed: Int): Any? = lambda.invoke(p1, p_2.unwrap(composer), changed)
}
