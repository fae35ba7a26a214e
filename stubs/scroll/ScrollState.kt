// scroll.ScrollState: Compose foundation's ScrollState (a final class) as the type the first commit names; state is the served one.
package scroll

class ScrollState(initial: Int = 0) {
    val state = androidx.compose.foundation.ScrollState(initial)

    fun value(): Int = state.value
}
