/*
 * Packs the draft tickets screen's state, selection holders and callbacks into one object that can
 * be passed wherever a composable (PaddingValues) -> Unit content is expected. Invoking it
 * forwards everything to DraftListScaffold. The two MutableStates are passed through as they are,
 * so writes made below show up for whoever created them.
 */
package app.ui.actions2

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import app.compose.screens.DeleteDraftFileDialogData
import com.dallaza.android.core.model.id.ID
import sell.ImportMode

/**
 * The draft tickets screen's scaffold content: the refreshable list under the top bar, with the
 * screen's callbacks handed to its rows.
 */
class TicketProblemContent(
    private val state: State<SellDraftViewModel.ScreenState>,
    private val selectedTicketFile: MutableState<DeleteDraftFileDialogData?>,
    private val selectedTicketId: MutableState<ID?>,
    private val onViewTicket: (ID) -> Unit,
    private val onHowToFix: (ID) -> Unit,
    private val onEditTicketSeatingDetails: (ID) -> Unit,
    private val onAddMore: (ImportMode) -> Unit,
    private val onGetHelp: () -> Unit,
    private val viewModel: SellDraftViewModel,
) : @Composable (PaddingValues) -> Unit {

    @Composable
    override fun invoke(innerPadding: PaddingValues) {
        // The callbacks are matched by position, not by name: onHowToFix goes to onDelete,
        // onEditTicketSeatingDetails to onPublish, onGetHelp to onFieldChange, and onAddMore to
        // onRetry. Keep this mapping when renaming.
        DraftListScaffold(
            innerPadding = innerPadding,
            state = state,
            viewModel = viewModel,
            onDraftClick = onViewTicket,
            onDelete = onHowToFix,
            onPublish = onEditTicketSeatingDetails,
            onFieldChange = onGetHelp,
            onRetry = onAddMore,
            uiState = selectedTicketFile,
            selectedId = selectedTicketId,
        )
    }
}
