// pager.PageTracker: stand-in for a Compose pager's page counter as compiled callers read it: a request for the page after expectedIndex (TaskDispatcher 27) moves the counter on only while it still stands there.
package pager

import androidx.compose.runtime.mutableIntStateOf

class PageTracker(@JvmField val expectedIndex: Int, @JvmField val counter: Counter) {
    class Counter(initial: Int) {
        private val state = mutableIntStateOf(initial)

        fun getIntValue(): Int = state.intValue

        fun setIntValue(value: Int) {
            state.intValue = value
        }
    }
}
