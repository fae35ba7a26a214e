// app.haptics.HapticFeedback: Compose's HapticFeedback with the feedback type as the Int Compose packs it in (0 is a long press), the form the first commit calls.
package app.haptics

fun interface HapticFeedback {
    fun performHapticFeedback(type: Int)
}
