package talriTro

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.dallaza.android.core.model.id.ID

@Composable
private fun PaddedContent(
    innerPadding: PaddingValues,
    state: TalriTroTicketsViewModel.UiState,
    onBack: () -> Unit,
    viewModel: TalriTroTicketsViewModel,
    onIdSelected: (ID) -> Unit,
) {
    // Inner padding from the scaffold is applied so the list clears its bars. Ticket clicks go to
    // onIdSelected; other actions go to the view model.
    TalriTroTicketList(
        modifier = Modifier
            .padding(innerPadding),
        eventTitle = state.fileName,
        tickets = state.tickets,
        canContinue = state.canContinue,
        shouldShowSeatingWarning = state.requiresSeatingInfo,
        onBack = onBack,
        onContinue = viewModel::onContinue,
        onTicketClick = onIdSelected,
        onTicketAction = viewModel::onTicketAction,
        onTicketRemove = viewModel::onTicketRemove,
        onFooterAction = viewModel::onFooterAction,
    )
}
