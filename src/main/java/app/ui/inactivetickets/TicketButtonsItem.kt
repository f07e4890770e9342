/*
 * Renders the action buttons under a ticket, indented to line up with the text rows above. A
 * tertiary sell button is offered only when the ticket can be resold. A go-to button is always
 * present and passes the ticket's id to onEventAction.
 */
package app.ui.inactivetickets

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.ui.leading.showActionRows as ActionRows
import com.dallaza.android.core.model.id.ID
import com.dallaza.android.core.model.tickets.OwnedTicket
import ui.button.ButtonProps
import ui.button.ButtonSemantic
import ui.button.ButtonVariant
import androidx.compose.foundation.layout.padding

internal class TicketButtonsItem(
    private val onSellClick: (OwnedTicket) -> Unit,
    private val ticket: OwnedTicket,
    private val onEventAction: (ID) -> Unit
) {
    @Composable
    fun LazyItemScope.Content() {
        Box(
            modifier = Modifier.padding(start = 72.dp, bottom = 16.dp),
            contentAlignment = Alignment.TopStart
        ) {
            ActionRows(
                actions = listOfNotNull(
                    ButtonProps(
                        semantic = ButtonSemantic.Default,
                        weight = ButtonVariant.Tertiary,
                        text = stringResource(id = plaatodotapp.features.common.R.string.sell),
                        onClick = remember(onSellClick, ticket) {
                            { onSellClick(ticket) }
                        }
                    ).takeIf { ticket.canResell },

                    ButtonProps(
                        semantic = ButtonSemantic.Default,
                        weight = ButtonVariant.Tertiary,
                        text = stringResource(id = plaatodotapp.features.common.R.string.go_to),
                        onClick = remember(onEventAction, ticket) {
                            { onEventAction(ticket.ticketId) }
                        }
                    )
                )
            )
        }
    }
}
