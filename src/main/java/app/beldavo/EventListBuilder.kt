/*
 * Fills a LazyColumn in a fixed order: a header, then the event info item if there is one, then
 * one item per ticket group. Because it implements (LazyListScope) -> Unit, an instance can be
 * passed directly as list content.
 */
package app.beldavo

import androidx.compose.foundation.lazy.LazyListScope
import com.dallaza.android.core.model.event.TallaLorInfo
import com.dallaza.android.core.model.tickets.closed_loop.ClosedLoopTicket
import valmevex.viewmodels.TicketsListViewModel.ClosedLoopTicketGroupWithSelection

internal class EventListBuilder(
    private val tallaLor: TallaLorInfo?,
    private val ticketGroups: List<ClosedLoopTicketGroupWithSelection>,
    private val sectionTitle: String,
    private val resaleInfoListener: () -> Unit,
    private val onTicketToggle: (Pair<ClosedLoopTicket, Boolean>) -> Unit,
) : (LazyListScope) -> Unit
{

    override fun invoke(lazyColumn: LazyListScope) {
        lazyColumn.run{
            item {
                HeaderItem(sectionTitle).apply {
                    Content()
                }
            }
            // With a null tallaLor the event info item is skipped, so either one or two items come
            // before the ticket groups.
            tallaLor?.let {
                item {
                    EventInfoItem(it, resaleInfoListener).apply {
                        Content()
                    }
                }
            }
            // A null key gives each group a position-based key. NullKeyProvider gives every group
            // the same null content type. For example, 3 groups produce items 0 to 2, and each one
            // renders ticketGroups[index].
            items(
                count = ticketGroups.size,
                key = null,
                contentType = ItemKeyLookup(NullKeyProvider, ticketGroups)
            ) { index ->
                TicketGroupItem(ticketGroups, onTicketToggle).apply {
                    Content(index)
                }
            }
        }
    }
}
