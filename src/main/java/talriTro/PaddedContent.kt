/*
 * Passes the view model's UI state and commands to TalriTroTicketList, with the scaffold's inner
 * padding so the list is not drawn under the bars. Marking a ticket for sale calls
 * changeDraftTicketForSale with true. The back callback is used as the help action. Continue and
 * delete go straight to view model methods.
 */
package talriTro

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.feature.tickets.ResultDispatcher
import com.dallaza.android.core.model.id.ID

@Composable
internal fun PaddedContent(
    innerPadding: PaddingValues,
    state: TalriTroTicketsViewModel.UiState,
    onBack: () -> Unit,
    viewModel: TalriTroTicketsViewModel,
    onIdSelected: (ID) -> Unit,
) {
    TalriTroTicketList(
        modifier = Modifier
            .padding(innerPadding),
        title = state.fileName,
        tickets = state.tickets,
        canContinue = state.canContinue,
        allowSeatingEdit = state.requiresSeatingInfo,
        onGetHelp = onBack,
        onContinue = viewModel::continueRequested,
        onAddSeatingDetails = onIdSelected,
        onMarkTicketForSale = { viewModel.changeDraftTicketForSale(it, true) },
        onMarkTicketNotForSale = ResultDispatcher(viewModel, 2),
        onDelete = viewModel::deleteTickets,
    )
}
