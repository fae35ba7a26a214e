// input.InputMethodManagerHolder: stand-in for Compose ui's InputMethodManagerImpl (internal there): a view's platform input method manager, looked up on first use (TaskDispatcher 5), and its keyboard controller (DelegatingWrapper kind 4, WindowInsetsControllerCompat's shape).
package input

import android.view.View
import android.view.inputmethod.InputMethodManager
import app.ui.coroutines.TaskDispatcher
import app.view.DelegatingWrapper

class InputMethodManagerHolder(@JvmField val view: View) {
    @Suppress("UNCHECKED_CAST")
    @JvmField val inputMethodManager: Lazy<InputMethodManager> =
        lazy(LazyThreadSafetyMode.NONE, TaskDispatcher(5, this) as () -> InputMethodManager)
    @JvmField val wrapper = DelegatingWrapper(view)
}
