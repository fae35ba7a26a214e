// textinput.InputConnectionOwner: stand-in for the part of Compose ui's TextInputServiceAndroid (internal there) that keeps a plain input connection of its view, made on first use (TaskDispatcher 6).
package textinput

import android.view.View
import android.view.inputmethod.BaseInputConnection
import app.ui.coroutines.TaskDispatcher

class InputConnectionOwner(@JvmField val view: View) {
    @Suppress("UNCHECKED_CAST")
    val baseInputConnection: BaseInputConnection by lazy(LazyThreadSafetyMode.NONE, TaskDispatcher(6, this) as () -> BaseInputConnection)
}
