/*
 * Writes an imported-file load's reports into the view model's mutableUiState: errors and results
 * replace the state, while loading changes derive from the current state.
 */
package app.tickets.viewer

import app.tickets.viewer.TicketViewerViewModel.TicketViewerUiState
import app.tickets.viewer.TicketViewerViewModel.ViewerPageItem

class LoadImportedCallback(
    private val viewModel: TicketViewerViewModel
) : LoadUncategorisedCallback {
    /**
     * Builds a fresh state rather than reading the old one, so the error state is not built from
     * previously shown pages.
     */
    override fun showError(exception: Exception) {
        viewModel.mutableUiState.value = TicketViewerUiState(isLoading = false, error = exception)
    }

    override fun setLoading(isLoading: Boolean) {
        viewModel.mutableUiState.value =
            viewModel.mutableUiState.value.withLoading(isLoading)
    }

    override fun showTickets(selectedIndex: Int, pages: ArrayList<ViewerPageItem>) {
        viewModel.mutableUiState.value = TicketViewerUiState(
            isLoading = false,
            selectedPageIndex = selectedIndex,
            pages = pages
        )
    }
}
