// app.motion.AnimateOffsetBlock: the block Compose's animated selection magnifier launches (internal there): springs the animatable to the new packed offset.
package app.motion

import androidx.compose.animation.core.spring
import app.anim.OffsetAnimatable
import app.geometry.Offset
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class AnimateOffsetBlock(
    private val animatable: OffsetAnimatable,
    private val target: Long,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        animatable.animateTo(Offset(target), spring())
    }
}
