/*
 * Shows the sorting-order expandable header, expanded while the shared boolean is true; toggling
 * writes the new boolean back through ValueOrRefreshHandler in kind 0.
 */
package app.sell.eventtype

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember

@Composable
fun LazyItemScope.EventTypeToggleItem(enabledState: MutableState<Boolean>) {
    ExpandableHeader(
        isExpanded = enabledState.value,
        title = getStringResource( R.string.selected_ticket_sorting_order_title),
        onToggle = remember { ValueOrRefreshHandler(enabledState, 0) },
    )
}
