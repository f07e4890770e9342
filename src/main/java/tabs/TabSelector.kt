package tabs

import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The selected tab of a tab row, as its state flow: beldavo.TabSelectionAction sets the index a tap picks.
 */
class TabSelector {
    data class State(val selectedIndex: Int = 0)

    val state = MutableStateFlow(State())
}
