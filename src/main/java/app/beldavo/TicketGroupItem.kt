/*
 * Renders one ticket group in a lazy list. The group gets a titled section with its event type and
 * formatted price, then one checkbox row per ticket. A row is checked when the ticket's externalId
 * is in the group's selectedTickets. Toggling a row sends the ticket and its new checked state to
 * onTicketToggle through a TicketToggleHandler.
 */
package app.beldavo

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.dallaza.android.core.model.tickets.closed_loop.ClosedLoopTicket
import valmevex.viewmodels.TicketsListViewModel.ClosedLoopTicketGroupWithSelection
import app.eventdetail.InputControlType
import app.eventdetail.InputRow
import app.eventdetail.InputRowState
import app.eventdetail.titledSection

internal class TicketGroupItem(
    private val ticketGroups: List<ClosedLoopTicketGroupWithSelection>,
    private val onTicketToggle: (Pair<ClosedLoopTicket, Boolean>) -> Unit,
)
{
    @Composable
    fun LazyItemScope.Content(index: Int) {
        // The index comes from items(count = ticketGroups.size), so it stays within the list's
        // bounds.
        val ticketGroupWithSelection =
            ticketGroups[
                index
            ]
        val ticketGroup = ticketGroupWithSelection.tickets
        // The title joins the event type name and formatted price with " - ". The additional
        // ticket information becomes the subtitle.
        titledSection(
            title =
            "${ticketGroup.eventTypeName} - ${ticketGroup.price?.format()}",
            subtitle = ticketGroup.additionalTicketInformation,
        )
        for (ticket in ticketGroup.tickets) {
            // Every row is enabled. Only the checked flag depends on the current selection.
            val inputRowState =
                InputRowState(
                    title = ticket.ticketName,
                    subtitle = null,
                    isChecked =
                        ticketGroupWithSelection
                            .selectedTickets
                            .contains(element = ticket.externalId),
                    isEnabled = true,
                    controlType = InputControlType.Checkbox,
                )
            // Keyed on both the callback and the ticket, so a new handler is built only when
            // either one changes.
            val onToggle =
                remember(onTicketToggle, ticket) {
                    TicketToggleHandler(onTicketToggle, ticket)
                }
            InputRow(
                state = inputRowState,
                onChange =
                    onToggle,
            )
        }
    }
}
