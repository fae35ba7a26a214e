// app.view.InsetsControllerImpl / ViewRunnable: the API 30 form of androidx.core's WindowInsetsControllerCompat implementation (a DelegatingWrapper kind 3 over the view, also holding the window's controller when made from one), the posted runnable that shows the keyboard for a focused view (kind 1).
package app.view

import android.content.Context
import android.view.View
import android.view.WindowInsetsController
import android.view.inputmethod.InputMethodManager

class InsetsControllerImpl(kind: Int, view: View?) : DelegatingWrapper(kind, view) {
    @JvmField var view: View? = view
    @JvmField var controller: WindowInsetsController? = null
}

class ViewRunnable(@JvmField val view: View, @JvmField val kind: Int) : Runnable {
    override fun run() {
        if (kind == 1) {
            val inputMethodManager = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            inputMethodManager.showSoftInput(view, 0)
        }
    }
}
