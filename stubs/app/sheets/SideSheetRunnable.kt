// app.sheets.SideSheetRunnable: stand-in for the settling tracker of Material's SideSheetBehavior (private there): while the drag helper still moves the sheet it posts itself again on the sheet (DispatchRunnable 5); when the sheet has come to rest it takes the target state.
package app.sheets

import android.view.View
import app.dispatch.DispatchRunnable
import com.google.android.material.sidesheet.SideSheetBehavior

class SideSheetRunnable(@JvmField val behavior: SideSheetBehavior<*>, private val sheet: View) {
    @JvmField var pending = false
    @JvmField var targetState = 0
    private val continueSettling = DispatchRunnable(5, this)

    fun settleTo(state: Int) {
        targetState = state
        if (!pending) {
            sheet.postOnAnimation(continueSettling)
            pending = true
        }
    }
}
