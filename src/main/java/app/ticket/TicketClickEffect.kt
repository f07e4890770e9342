/*
 * A suspend effect that calls b() on the sheet state, clears the selected view event, and then
 * passes the current page's ticket id to onTicketClicked.
 */
package app.ticket

import G0.a7_2
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

internal class TicketClickEffect(
    private val sheetState: a7_2,
    private val tickets: List<TicketItem>,
    private val listState: PagerState,
    private val viewModel: TicketsForActiveEventViewModel,
    private val selectedTicketState: MutableState<TicketsForActiveEventViewModel.ViewEvent?>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        sheetState.b()
        selectedTicketState.value = null
        // The current page must be a valid index into tickets. An empty list or a stale page count
        // throws here.
        viewModel.onTicketClicked(tickets[listState.currentPage].id)
    }
}
