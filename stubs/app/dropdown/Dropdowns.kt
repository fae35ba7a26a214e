// app.dropdown.DropdownHolder / DropdownTracker: stand-ins for Material's exposed dropdown menu parts (private there): a holder that shows its list once laid out (DispatchRunnable 10), and the end-icon tracker that, after the list may have closed, reads whether it still shows (DispatchRunnable 11).
package app.dropdown

import android.view.View
import android.widget.AutoCompleteTextView
import app.dispatch.DispatchRunnable

class DropdownHolder(private val field: AutoCompleteTextView) {
    fun showWhenLaidOut() {
        field.post(DispatchRunnable(10, this))
    }

    fun setShown(shown: Boolean) {
        if (shown) field.showDropDown() else field.dismissDropDown()
    }
}

class DropdownTracker(@JvmField val popup: AutoCompleteTextView, private val endIcon: View) {
    /** Whether the list showed at the last check. */
    @JvmField var wasShowing = false

    init {
        popup.setOnDismissListener { popup.post(DispatchRunnable(11, this)) }
    }

    fun updatePopup(isOpen: Boolean) {
        endIcon.isActivated = isOpen
    }
}
