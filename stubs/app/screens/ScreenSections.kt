// app.screens.ScreenSections / app.state.ScreenState: composable sections of a settings screen (ThumbnailBinder modes 10, 11, 15): an option group shown in a screen state, a list with a click action.
package app.screens

import androidx.compose.runtime.Composer
import app.collections.ItemList
import app.options.OptionGroup
import app.state.ScreenState

object ScreenSections {
    /** Each option of the group becomes a row of the screen. */
    @JvmStatic
    fun optionSection(state: ScreenState, group: OptionGroup, composer: Composer, changed: Int) {
        state.rows.addAll(group.entries)
    }

    /** The items become the screen's rows; onClick is the action a row runs. */
    @JvmStatic
    fun itemSection(onClick: Function0<Unit>, items: ItemList, composer: Composer, changed: Int) {
    }
}
