package app.beldavo

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.dallaza.android.core.model.tickets.closed_loop.ClosedLoopTicket
import valmevex.viewmodels.ClosedLoopTicketGroupWithSelection
import app.eventdetail.InputRow
import app.eventdetail.titledSection

internal class TicketGroupItem(
    private val ticketGroups: List<ClosedLoopTicketGroupWithSelection>,
    private val onTicketToggle: (Pair<ClosedLoopTicket, Boolean>) -> Unit,
)
{
    @Composable
    fun LazyItemScope.Content(index: Int) {
        // The index comes from the list count in EventListBuilder, so it stays within
        // ticketGroups.
        val ticketGroupWithSelection =
            ticketGroups[
                index = index
            ]
        val ticketGroup = ticketGroupWithSelection.ticketGroup
        // With no price, the safe call gives null and the title reads "<type> - null".
        titledSection(
            title =
            "${ticketGroup.eventTypeName} - ${ticketGroup.price?.format()}",
            additionalInfo = ticketGroup.additionalTicketInformation,
        )
        for (ticket in ticketGroup.tickets) {
            // Checked when the ticket's externalId is among the group's selected ids.
            val inputRowState =
                InputRow.State(
                    primaryInfo = ticket.ticketName,
                    secondaryInfo = null,
                    toggleState =
                        ticketGroupWithSelection
                            .selectedTickets
                            .contains(element = ticket.externalId),
                    editable = true,
                    isLast = false,
                    inputRowKind = InputRow.State.Kind.Checkbox,
                    toggleExpanded = null,
                )
            // Remembered per callback and ticket, so each row keeps a stable handler across
            // recompositions.
            val onToggle =
                remember(onTicketToggle, ticket) {
                    TicketToggleHandler(onTicketToggle, ticket)
                }
            InputRow(
                inputRowState = inputRowState,
                onToggle =
                    onToggle,
            )
        }
    }
}
