/*
 * Shows the ticket type selector as a lazy-list item built from a loaded state, and sends each
 * pick to the view model.
 */
package app.event.calendar

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.event.calendar.EventCalendarViewModel.UiState

internal class CalendarDaysItem(
    private val state: UiState,
    private val viewModel: EventCalendarViewModel,
) : @Composable LazyItemScope.() -> Unit {

    @Composable
    override fun invoke(scope: LazyItemScope) {
        // The cast to UiState.Loaded lets the next argument read selectedTicketTypeIds without a
        // second cast. A null selection is shown as an empty one.
        TicketTypeSelector(
            modifier = Modifier.padding(start = 16.dp, top = 0.dp, end = 0.dp, bottom = 24.dp),
            ticketTypes = (state as UiState.Loaded).ticketTypes,
            selectedTicketTypeId = state.selectedTicketTypeIds ?: emptyList(),
            onTicketTypeSelected = remember(viewModel) {
                { viewModel.selectTicketTypeId(it) }
            },
        )
    }
}
