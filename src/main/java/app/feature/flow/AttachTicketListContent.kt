/*
 * Fills a lazy list from a loaded state. For each group it adds one header item and then one item
 * per ticket in that group, in list order, and each ticket item gets the whole state and the click
 * callback.
 */
package app.feature.flow

import androidx.compose.foundation.lazy.LazyListScope
import app.feature.flow.AttachTicketViewModel.AttachTicketUiState
import app.feature.flow.DraftScreens.DraftHeaderItem
import app.feature.flow.DraftScreens.DraftTicketItem
import com.dallaza.android.core.model.id.ID

class AttachTicketListContent(
    private val uiState: AttachTicketUiState.LoadedState,
    private val onTicketClick: (ID) -> Unit,
) : (LazyListScope) -> Unit {

    /**
     * Example: groups holding 2 and 1 tickets give five items: header, ticket, ticket, header,
     * ticket.
     */
    override fun invoke(scope: LazyListScope) {
        for (ticket in uiState.groups) {
            scope.item { DraftHeaderItem(ticket) }
            for (transfer in ticket.tickets) {
                scope.item {
                    DraftTicketItem(
                        ticketItem = transfer,
                        uiState = uiState,
                        onTicketClick = onTicketClick,
                    )
                }
            }
        }
    }
}
