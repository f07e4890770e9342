/*
 * Draws the attach-ticket sheet body inside the Scaffold padding, and what it draws depends on the
 * ui state: nothing while idle, the ticket list with a confirm action once loaded, and an error
 * view with a retry button on failure. Ticket taps go through TicketSelectionHandler, confirm
 * calls onConfirmClick, and retry calls the view model's retry with the same ticket id given to
 * this class.
 */
package app.feature.flow

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.feature.flow.AttachTicketViewModel.AttachTicketUiState
import app.ui.button.ButtonConfig
import app.ui.status.ErrorState
import app.ui.status.StatusAction
import com.dallaza.android.core.model.id.ID

class AttachTicketContent(
    private val uiState: AttachTicketUiState,
    private val viewModel: AttachTicketViewModel,
    private val ticketId: ID,
) {
    @Composable
    fun Content(paddingValues: PaddingValues) {
        val modifier = Modifier.padding(paddingValues)

        Box(modifier = modifier) {
            // Binding uiState to state lets the LoadedState branch smart-cast it when passing it
            // to AttachTicketList.
            when (val state = uiState) {
                AttachTicketUiState.IdleState -> Unit

                is AttachTicketUiState.LoadedState -> {
                    // Keyed on viewModel, so the handler and its bound reference outlive
                    // recompositions and are rebuilt only for a new view model instance.
                    val onTicketClick = remember(viewModel) { TicketSelectionHandler(viewModel)::onTicketSelected }
                    val onConfirm = remember(viewModel) { { viewModel.onConfirmClick() } }
                    DraftScreens.AttachTicketList(state, onTicketClick, onConfirm)
                }

                is AttachTicketUiState.ErrorState -> {
                    val message = stringResource(R.string.snack_shared_ticket_transfers_link_failure)
                    val actionLabel = stringResource(R.string.error_unknown)
                    // Keyed on both viewModel and ticketId, so a new ticket id yields a fresh
                    // retry lambda instead of retrying the old one.
                    val onRetry = remember(viewModel, ticketId) { { viewModel.retry(ticketId) } }
                    ErrorState(
                        message = message,
                        primaryAction = StatusAction.Button(
                            ButtonConfig(text = actionLabel, onClick = onRetry)
                        ),
                    )
                }
            }
        }
    }
}
