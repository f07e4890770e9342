/*
 * Builds the lazy list body for a draft's tickets: a titled header with a button, one row per
 * draft ticket, then a footer text row with a plus icon. The class is itself a function on
 * LazyListScope, so an instance can be passed as a LazyColumn's content lambda. Each invoke adds
 * the header item, tickets.size ticket items and the footer item, in that order. Each ticket row
 * takes its actions and file state from isForSale and seating, and sends row callbacks to the
 * constructor's ID callbacks.
 */
package talriTro

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.eventdetail.TextRow
import app.eventdetail.titledSection
import app.ticket.SeatingSection
import app.ui.actions2.DraftFileState
import app.ui.actions2.DraftTicketRowActions
import app.ui.actions2.TicketItem
import app.ui.actions2.TicketState
import app.ui.actions2.TicketTypeState
import app.ui.leading.Variant
import com.dallaza.android.core.model.id.ID
import com.dallaza.android.core.model.sell.Draft
import sell.SellAction as DraftTicketAction
import ui.button.ButtonProps

internal class LazyColumnContent(
    private val tickets: List<Draft.DraftTicket>,
    private val title: String?,
    private val titleAction: () -> Unit,
    private val allowSeatingEdit: Boolean,
    private val onTicketClick: (ID) -> Unit,
    private val onTicketAction: (ID) -> Unit,
    private val onTicketRemove: (ID) -> Unit,
    private val footerAction: () -> Unit
) : (LazyListScope) -> Unit {
    override fun invoke(lazyListScope: LazyListScope) {
        // A null title is shown as an empty string, so the header item is always present.
        lazyListScope.item {
            titledSection(
                title = title.orEmpty(),
                button = ButtonProps(
                    text = stringResource(R.string.late_release_button),
                    onClick = {
                        titleAction()
                    }
                )
            )

        }

        // With key = null, items are keyed by position, so reordering tickets rebinds rows by
        // index rather than by ticket identity.
        lazyListScope.items(
            count = tickets.size,
            key = null,
            contentType = { null }
        ) { index ->
            val ticket = tickets[index]
            // For example, allowSeatingEdit true with seating already set gives false, and the row
            // gets no AddSeatingDetails action.
            val showSeatingAction = allowSeatingEdit && ticket.seating == null
            // Exactly one sale toggle goes first, so the list holds one or two actions.
            val actions = mutableListOf<DraftTicketAction>().apply {
                if (ticket.isForSale) {
                    add(DraftTicketAction.MarkNotForSale)
                } else {
                    add(DraftTicketAction.MarkForSale)
                }

                if (showSeatingAction) {
                    add(DraftTicketAction.AddSeatingDetails)
                }
            }

            // Entrance numbers start at 1: the ticket at index 0 is shown as Entrance(1).
            TicketItem(
                TicketState(
                    ID(ticket.id),
                    typeState = TicketTypeState.Entrance(index + 1),
                    null,
                    if (ticket.isForSale) {
                        DraftFileState.Loading
                    } else {
                        DraftFileState.Done
                    },
                    actions = actions,
                ),
                DraftTicketRowActions(
                    onMarkForSale = onTicketClick,
                    onMarkNotForSale = onTicketAction,
                    // Forwarded only while seating details may still be added
                    onAddSeatingDetails = {
                        if (showSeatingAction) onTicketRemove(it)
                    },
                    onEditSeatingDetails = {},
                    onHowToFix = {},
                    onView = {},
                    onAttachToAnotherTicket = {},
                    onDetach = {},
                )
            )

            // Copied to a local so the null check smart-casts it for SeatingSection, which is
            // shown indented under its ticket row.
            val seating = ticket.seating
            if (seating != null) {
                SeatingSection(seating, Modifier.padding(start = 56.dp, end = 56.dp))
            }
        }

        lazyListScope.item {
            TextRow(
                leading = Variant.Icon(
                    iconId = R.drawable.lib_ui_list_text_row_icon_plus
                ),
                title = stringResource(R.string.late_release_skip_no_tickets),
                onClick = footerAction
            )
        }
    }
}
