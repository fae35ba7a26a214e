// app.composable.ComposableContent: Compose runtime's composable lambda instance (ComposableLambdaImpl, internal there) in the constructor form the first commit calls: the block, whether it is tracked, its key.
package app.composable

import androidx.compose.runtime.Composer

class ComposableContent(@JvmField val block: Any, @JvmField val tracked: Boolean, @JvmField val key: Int) : (Composer, Int) -> Unit {
    /**
     * Runs block directly, with no restart group under key, unlike Compose's ComposableLambdaImpl.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        (block as Function2<Any?, Any?, Any?>).invoke(composer, changed)
    }
}
