/*
 * Deletes the ticket on the pager's current page: it tracks the click, launches the deletion in
 * the view model's scope and closes the delete dialog.
 */
package app.importfile

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.MutableState
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

private class ImportedTicketDeleteAction(private val viewModel: ImportedFileViewModel, private val pagerState: PagerState, private val deleteDialogVisible: MutableState<Boolean>) :
    Function0<Unit> {
    override fun invoke() {
        // Indexed by current page, so this throws if tickets has no entry at that page.
        val ticket = viewModel.uiState.value.tickets[pagerState.currentPage]
        // With no file in state nothing is tracked or deleted, yet the dialog below still closes.
        viewModel.uiState.value.file?.let { file ->
            viewModel.analytics.importedFileAnalytics.trackImportedTicketDeleteClicked(ticket.id.extractUUID())
            viewModel.viewModelScope.launch {
                viewModel.deleteTicket(ticket, file)
            }
        }
        // Runs right after the launch, so the dialog closes before the deletion finishes.
        deleteDialogVisible.value = false
    }
}
