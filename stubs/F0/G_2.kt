// F0.G_2 / t0_2: Compose ui's node pieces under compiled names (stand-ins): G_2 takes a density (X), t0_2 is TraversableNode's TraverseDescendantsAction.
package F0

fun interface G_2 {
    fun X(density: a1.b_2)
}

enum class t0_2 { ContinueTraversal, SkipSubtreeAndContinueTraversal, CancelTraversal }
