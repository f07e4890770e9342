package app.ticket

import androidx.compose.material3.SheetState
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

internal class TicketActionEffect(
    private val sheetState: SheetState,
    private val tickets: List<TicketItem>,
    private val listState: PagerState,
    private val viewModel: TicketsForActiveEventViewModel,
    private val selectedTicketState: MutableState<TicketsForActiveEventViewModel.ViewEvent?>
) : suspend (CoroutineScope) -> Unit {
    /**
     * Same order as TicketClickEffect, but it ends in onTicketAction instead of onTicketClicked.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        sheetState.hide()
        selectedTicketState.value = null
        // Needs a non-empty list and an in-range current page, or indexing throws.
        viewModel.onTicketAction(tickets[listState.currentPage].id)
    }
}
