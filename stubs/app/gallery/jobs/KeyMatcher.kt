// app.gallery.jobs.KeyMatcher: Compose's key comparison (a KeyEvent's key against a Key of a native key code) for the D-pad handling of a text field.
package app.gallery.jobs

import android.view.KeyEvent

object KeyMatcher {
    @JvmStatic
    fun matches(keyCode: Int, event: KeyEvent): Boolean = event.keyCode == keyCode
}
