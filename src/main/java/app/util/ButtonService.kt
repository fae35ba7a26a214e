package app.util

import androidx.compose.runtime.Composer

/**
 * A composable that the first commit restarts (MediumSortComparator id 2) but whose content it does
 * not hold: a plain stand-in that emits nothing.
 */
fun ButtonService(changed: Int, composer: Composer) {
    // skipToGroupEnd skips whatever the group holds, so changed is never read.
    composer.startRestartGroup(0)
    composer.skipToGroupEnd()
    composer.endRestartGroup()
}
