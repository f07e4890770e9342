/*
 * Hosts the draft-ticket seating form: it tells the view model which ticket to load, draws nothing
 * until the seating state is a TicketSeatingState, and picks the top bar from that state's
 * back-navigation type. An exit flag from the view model triggers navigateBack and is then
 * cleared.
 */
package app.sell.seating

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.viewModelScope
import app.dialog.CloseAppBar
import app.dialog.ScreenScaffold
import app.braredor.OrganizerSection
import com.dallaza.android.core.model.id.ID
import kotlinx.coroutines.launch

@Composable
fun DraftTicketSeatingScreen(
    ticketId: ID?,
    onViewTicket: (ID) -> Unit,
    navigateBack: () -> Unit,
    viewModel: DraftTicketSeatingViewModel
) {
    // Keyed on ticketId, so recomposition does not repeat the selection; it runs again only when
    // the id changes, and a null id is passed through as is.
    LaunchedEffect(ticketId) {
        viewModel.selectTicket(ticketId)
    }
    val state by viewModel.seatingState.collectAsState()
    // Any other state value makes the composable return early, so the screen stays empty until the
    // flow emits a TicketSeatingState.
    val safeState = (state as? TicketSeatingState) ?: return
    val exitState by viewModel.exitRequested.collectAsState()
    LaunchedEffect(exitState) {
        if (exitState) {
            navigateBack()
            // The reset runs in viewModelScope rather than the effect's scope, so it is not
            // cancelled when navigateBack removes this screen; clearing the flag lets a later true
            // value trigger navigation again.
            viewModel.viewModelScope.launch(viewModel.dispatchers.main) {
                viewModel.clearExitState()
            }
        }
    }
    OrganizerSection {
        Scaffold(
            modifier = Modifier.fillMaxSize(),
            topBar = {
                when (safeState.backNavigationType) {
                    // The close bar routes through the view model with the current state; remember
                    // keys on both, so the lambda is rebuilt whenever the state changes.
                    DraftTicketSeatingViewModel.BackNavigationType.CLOSE -> {
                        ScreenScaffold.screen(
                            title = stringResource(R.string.close),
                            onBack = remember(viewModel, safeState) {
                                { viewModel.onDismissClick(safeState) }
                            }
                        )
                    }

                    // The back bar calls navigateBack directly and does not go through the view
                    // model.
                    DraftTicketSeatingViewModel.BackNavigationType.BACK -> {
                        CloseAppBar(title = stringResource(R.string.close), onClose = navigateBack)
                    }
                }
            },
            content = { SeatingFormContent(state = safeState, onTicketSelected = onViewTicket, viewModel = viewModel)(it) }
        )
    }
}
