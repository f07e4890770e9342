/*
 * Starts a ticket sale through the view model's share links with SellCheckResult.Ignore, and
 * returns early without selling when the UI state has no ticket group.
 */
package app.ticket

import com.dallaza.android.core.model.id.ID

internal class SellTicketsDontAskCoroutine(
    private val viewModel: TicketsForActiveEventViewModel,
    private val ticketId: ID<TicketId>,
) {

    suspend fun run() {
        val ticketGroup = viewModel.uiState.value.ticketGroup ?: return
        viewModel.shareLinks.sellTicket(
            ticketId,
            ticketGroup,
            viewModel.eventId,
            SellCheckResult.Ignore,
            viewModel.eventCallback,
        )
    }
}
