/*
 * Collects the view model's screen state, gathers candidate host tickets across every draft file
 * and lists them in a modal bottom sheet. A row launches AttachTicket on the view model's scope
 * and io dispatcher, then dismisses at once without waiting for the result.
 */
package sheets

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.viewModelScope
import app.eventdetail.TextRow
import app.ui.actions2.AttachTicket
import app.ui.actions2.SellDraftViewModel
import app.ui.actions2.TicketTypeState
import com.dallaza.android.core.model.id.ID
import com.dallaza.dallaza.R
import kotlinx.coroutines.launch

/**
 * The draft tickets list's attach sheet for ticketId: lists the draft's other entrance tickets;
 * picking one attaches ticketId to it and closes the sheet.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun SelectedTicketSheet(
    ticketId: ID,
    onDismiss: () -> Unit,
    viewModel: SellDraftViewModel,
) {
    // The sheet recomposes on each emitted state, so the host list is rebuilt from the latest
    // draft files.
    val state = viewModel.screenStateFlow.collectAsState()
    // Example: entrance tickets A and B plus a non-entrance C, with ticketId A, leave only B; with
    // no other entrance ticket only the title row shows.
    val hosts = state.value.draftFiles.flatMap { it.draftTickets }
        .filter { it.id != ticketId && it.typeState is TicketTypeState.Entrance }
    ModalBottomSheet(onDismissRequest = onDismiss) {
        Column {
            TextRow(title = stringResource(R.string.sell_attach_to_ticket_title))
            hosts.forEach { host ->
                val number = (host.typeState as TicketTypeState.Entrance).entranceTicketNumber
                TextRow(
                    title = stringResource(R.string.sell_ticket_entrance, number),
                    subtitle = host.label,
                    onClick = {
                        viewModel.viewModelScope.launch(viewModel.dispatchers.io) {
                            // Launched in viewModelScope, so the attach carries on after onDismiss
                            // removes the sheet.
                            AttachTicket(viewModel, ticketId, host.id)()
                        }
                        onDismiss()
                    },
                )
            }
        }
    }
}
