/*
 * Shows an empty-state banner with a check icon, titled by a formatted string filled with the
 * current label.
 */
package app.sell.eventtype

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

@Composable
fun LazyItemScope.EventTypeHeaderItem(labelState: MutableState<String>) {
    EmptyState(
        illustration = Visual.Icon(icon = R.drawable.ic_check_24),
        title = getStringWithArgs(R.string.event_check_bar_title, labelState.value),
    )
}
