package app.tickets.viewer

import app.tickets.viewer.FullTicketViewerViewModel.TicketViewerUiState
import app.tickets.viewer.FullTicketViewerViewModel.ViewerPageItem

class LoadForEventCallback(
    private val viewModel: FullTicketViewerViewModel
) : LoadCategorisedCallback {
    /**
     * Builds a new state instead of copying the current one, so earlier pages and selection are
     * not carried over.
     */
    override fun showError(exception: Exception) {
        viewModel.mutableUiState.value = TicketViewerUiState(isLoading = false, error = exception)
    }

    override fun setLoading(isLoading: Boolean) {
        viewModel.mutableUiState.value =
            TicketViewerUiState.withLoading(viewModel.mutableUiState.value, isLoading)
    }

    /**
     * Builds a new state from these arguments alone, not from the previous state.
     */
    override fun showTickets(selectedIndex: Int, pages: ArrayList<ViewerPageItem>) {
        viewModel.mutableUiState.value = TicketViewerUiState(
            isLoading = false,
            selectedPageIndex = selectedIndex,
            pages = pages
        )
    }
}
