// app.anim.OffsetAnimatable: Compose animation-core's Animatable<Offset, AnimationVector2D> (the selection magnifier's animated position) in the packed-offset form the first commit calls.
package app.anim

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.AnimationVector2D
import androidx.compose.animation.core.VectorConverter
import app.geometry.Offset

class OffsetAnimatable(initial: Offset) {
    val animatable: Animatable<androidx.compose.ui.geometry.Offset, AnimationVector2D> =
        Animatable(initial.toCompose(), androidx.compose.ui.geometry.Offset.VectorConverter)

    fun currentValue(): Any = Offset.of(animatable.value)

    suspend fun snapTo(offset: Offset) = animatable.snapTo(offset.toCompose())

    suspend fun animateTo(offset: Offset, spec: AnimationSpec<androidx.compose.ui.geometry.Offset>) {
        animatable.animateTo(offset.toCompose(), spec)
    }
}
