/*
 * Renders a ticket-type suggestion section whose text and button depend on whether a ticket type
 * is known. When both ticketTypeId and ticketTypeName are non-null, the description names the
 * event type and the ticket type. Otherwise it names only the event type.
 */
package app.tickets

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource as getStringResource
import androidx.compose.runtime.remember
import com.dallaza.android.core.model.id.ID
import app.braredor.OrganizerSection
import app.reply.content.SectionLayout
import ui.button.ButtonProps

object TicketTypeSuggestionState {

    @Composable
    fun showTicketTypeSuggestion(
        event: Int,
        eventTypeName: String,
        ticketTypeName: String?,
        ticketTypeId: ID?,
        onOpenTicketTypeSelection: () -> Unit,
        onSetTicketTypeSuggestion: (ID) -> Unit
    ) {
        OrganizerSection {
            // Both values are needed here: an ID with a null name falls back to the shorter
            // description but still gets the OK button below.
            val description = if (ticketTypeId != null && ticketTypeName != null) {
                getStringResource(R.string.organizer_event_suggestion_description, eventTypeName, ticketTypeName)
            } else {
                getStringResource(R.string.organizer_event_suggestion_description_no_ticket_type, eventTypeName)
            }

            SectionLayout.drawSection(
                index = event,
                title = getStringResource(R.string.organizer_event_suggestion_title),
                subtitle = description,
                button = ticketTypeId?.let {
                    // When an ID exists, the OK button submits it. Its click lambda is wrapped in
                    // a remember keyed on the ID and the callback, so the same lambda is reused
                    // across recompositions until either one changes. With a null ID, the elvis
                    // branch shows a select-ticket-type button wired to onOpenTicketTypeSelection
                    // instead.
                    ButtonProps(
                        text = getStringResource(R.string.ok_button),
                        onClick = remember(ticketTypeId, onSetTicketTypeSuggestion) {
                            { onSetTicketTypeSuggestion(ticketTypeId) }
                        }
                    )
                } ?: ButtonProps(
                    text = getStringResource(R.string.select_ticket_type_button),
                    onClick = onOpenTicketTypeSelection
                )
            )
        }
    }
}
