/*
 * Yields a view first, then, when it is a view group, all its descendants.
 */
package app.view

import android.view.View
import android.view.ViewGroup
import androidx.core.view.descendants

suspend fun SequenceScope<View>.yieldViewChildren(view: View) {
    yield(view)
    if (view is ViewGroup) yieldAll(view.descendants)
}
