/*
 * Shows one listed ticket in a bottom sheet: its number, status, barcode, seating, sale details
 * when sold, and a row of action buttons. TicketDetailsSheet wraps TicketDetailsContent in an
 * OrganizerSection and a ModalBottomSheet and passes its callbacks straight through. The content
 * reads everything from the ListingTicket and asks buildActions which buttons to show. Button
 * clicks and dismissal are handed back to the caller through the callbacks, so this code holds no
 * ticket state of its own.
 */
package app.ticket.listing

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.dateformat.DateFormatter
import com.dallaza.android.core.model.Seating
import com.dallaza.android.core.model.edit_listing.ListingTicket
import com.dallaza.android.core.model.id.ID
import ui.button.BigButtonWithOptions
import ui.button.ButtonSemantic
import app.braredor.OrganizerSection
import theme.SolarTheme
import com.dallaza.dallaza.R.string as strings

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun TicketDetailsSheet(
    ticket: ListingTicket,
    isEditable: Boolean,
    onDismiss: () -> Unit,
    onViewTicket: (url: String) -> Unit,
    onRemoveFromSale: (ID) -> Unit,
) {
    // skipPartiallyExpanded = true makes the sheet open straight to full height instead of
    // stopping halfway.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    OrganizerSection {
        ModalBottomSheet(onDismissRequest = onDismiss, sheetState = sheetState, containerColor = SolarTheme.colors.surface) {
            // onViewTicket becomes onUrlClick, so both the attachment and the ticket buttons
            // report their URL through it.
            TicketDetailsContent(
                ticket,
                isEditable,
                onViewTicket,
                onRemoveFromSale
            )
        }
    }
}

@Composable
fun TicketDetailsContent(
    ticket: ListingTicket,
    isEditable: Boolean,
    onUrlClick: (url: String) -> Unit,
    onTicketRemove: (ID) -> Unit,
) {
    val context = LocalContext.current
    // remember keeps a single DateFormatter across recompositions, built from the context on first
    // composition.
    val dateFormatter = remember { DateFormatter(context) }
    // The title falls back to the barcode when number is null, and to an empty string when both
    // are null. For example, a null number with barcode "B1" shows B1.
    val ticketNumberText = ticket.number ?: ticket.barcode.orEmpty()
    Text(
        text = stringResource(strings.my_tickets_ticket_bottom_sheet_ticket_number_title, ticketNumberText),
        style = SolarTheme.typography.title
    )

    // This when has no else branch, so a new TicketStatus value will not compile until it gets a
    // branch here and in the colour mapping below.
    val statusLabel = when (ticket.status) {
        ListingTicket.TicketStatus.AVAILABLE -> stringResource(strings.my_tickets_ticket_bottom_sheet_status_active)
        ListingTicket.TicketStatus.RESERVED -> stringResource(strings.my_tickets_ticket_bottom_sheet_status_pending)
        ListingTicket.TicketStatus.SOLD -> stringResource(strings.my_tickets_ticket_bottom_sheet_status_sold)
        ListingTicket.TicketStatus.NOT_FOR_SALE -> stringResource(strings.my_tickets_ticket_bottom_sheet_status_removed)
        ListingTicket.TicketStatus.LOCKED -> stringResource(strings.my_tickets_ticket_bottom_sheet_status_inbound)
    }
    val statusColor = when (ticket.status) {
        ListingTicket.TicketStatus.AVAILABLE -> SolarTheme.colors.successForeground
        // RESERVED and LOCKED share the default colour, so only their labels tell them apart.
        ListingTicket.TicketStatus.RESERVED -> SolarTheme.colors.textSecondary
        ListingTicket.TicketStatus.SOLD -> SolarTheme.colors.infoForeground
        ListingTicket.TicketStatus.NOT_FOR_SALE -> SolarTheme.colors.textMuted
        ListingTicket.TicketStatus.LOCKED -> SolarTheme.colors.textSecondary
    }
    Text(
        text = statusLabel,
        color = statusColor,
        style = SolarTheme.typography.bodyEmphasised
    )

    // Copying barcode into a local val lets the null check smart-cast it, which a property read
    // cannot rely on.
    val barcode = ticket.barcode
    if (barcode != null) {
        val barcodeText = stringResource(strings.my_tickets_ticket_bottom_sheet_ticket_number_barcode, barcode)
        Text(
            text = barcodeText,
            style = SolarTheme.typography.body
        )
    }

    // The text is null when seating or its map is null, and then no seating line is shown. Entries
    // keep the map's insertion order. An empty map still yields the prefix alone, so the section
    // title is shown with nothing after it. For example, Section A then Row 5 gives the title
    // followed by the section text and the row text, joined by a comma.
    val seatingText = ticket.seating?.asLinkedHashMap?.entries?.joinToString(prefix = "${context.getString(strings.listing_create_form_seating_section_title)} ", separator = ", ") {
        // The four SeatingField branches cover every key, so no else branch is needed.
        when (it.key) {
            Seating.SeatingField.Section -> context.getString(strings.seating_section__section, it.value)
            Seating.SeatingField.Entrance -> context.getString(strings.seating_section__entrance, it.value)
            Seating.SeatingField.Row -> context.getString(strings.seating_section__row, it.value)
            Seating.SeatingField.Seat -> context.getString(strings.seating_section__seat, it.value)
        }
    }

    if (seatingText != null) {
        Text(
            text = seatingText,
            style = SolarTheme.typography.body
        )
    }

    if (ticket.status == ListingTicket.TicketStatus.SOLD) {
        // The sale line appears only when price, purchase time and buyer are all non-null. If any
        // one is missing, the whole line is hidden. The date is shown relative, with time and
        // without weekday.
        val ticketSoldText = (ticket.pricePaid?.format())?.let { priceNative ->
            ticket.boughtAt?.let { buyOrderDate ->
                ticket.buyer?.let { buyerName ->
                    val formattedDate =
                        dateFormatter.formatDateTime(relative = true, dateTime = buyOrderDate, includeTime = true, showWeekday = false)
                    stringResource(strings.my_tickets_ticket_bottom_sheet_ticket_sold_label, priceNative, formattedDate, buyerName)
                }
            }
        }
        if (ticketSoldText != null) {
            Text(
                text = ticketSoldText,
                modifier = Modifier.padding(top = 8.dp),
                style = SolarTheme.typography.body
            )
        }
    }

    // buildActions decides which buttons appear and in what order, and they are drawn in that
    // order.
    val resolvedActions = buildActions(
        ticket = ticket,
        isEditable = isEditable
    )

    for (action in resolvedActions) {
        // Each button gets full width and an 8dp gap above it.
        val modifier = Modifier
            .fillMaxWidth()
            .padding(top = 8.dp)
        when (action) {
            is ListingTicketAction.ViewAttachment -> {
                BigButtonWithOptions(
                    modifier = modifier,
                    onClick = { onUrlClick(action.url) },
                    text = stringResource(strings.my_tickets_ticket_view_attachment),
                )
            }
            is ListingTicketAction.ViewTicket -> {
                BigButtonWithOptions(
                    modifier = modifier,
                    onClick = { onUrlClick(action.url) },
                    text = stringResource(strings.view_ticket),
                )
            }
            is ListingTicketAction.RemoveFromSale -> {
                // Removal is styled as destructive and sends the action's ticketId, not a value
                // read from ticket here.
                BigButtonWithOptions(
                    modifier = modifier,
                    semantic = ButtonSemantic.Destructive,
                    onClick = { onTicketRemove(action.ticketId) },
                    text = stringResource(strings.button_title_remove_ticket),
                )
            }
        }
    }
}
