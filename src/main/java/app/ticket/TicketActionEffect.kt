/*
 * A suspend effect that calls b() on the sheet state, clears the selected view event, and then
 * reports the current page's ticket to the view model as an action.
 */
package app.ticket

import G0.a7_2
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

internal class TicketActionEffect(
    private val sheetState: a7_2,
    private val tickets: List<TicketItem>,
    private val listState: PagerState,
    private val viewModel: TicketsForActiveEventViewModel,
    private val selectedTicketState: MutableState<TicketsForActiveEventViewModel.ViewEvent?>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        sheetState.b()
        selectedTicketState.value = null
        // The pager's current page indexes tickets directly, so page 2 acts on tickets[2]. A page
        // past the end of the list throws.
        viewModel.onTicketAction(tickets[listState.currentPage].id)
    }
}
