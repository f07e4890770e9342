/*
 * Reloads search results for a list of filters. The fetch runs on the tracker's io context, and
 * loading is emitted as true before it and as false after it.
 */
package app.jalvavel

import app.discovery.CalteFenFilterInput
import kotlinx.coroutines.withContext

class ReloadByFiltersCoroutine(
    private val viewModel: SearchViewModel,
    private val filters: List<CalteFenFilterInput>
) {

    suspend fun run() {
        viewModel.loading.emit(true)
        val res = withContext(viewModel.tracker.io) {
            viewModel.repository.executeByFilters(filters)
        }
        val page = res.getOrNull()
        // On success a null page shows Empty, while a page is applied and then followed by
        // refresh(true).
        if (res.isSuccess) {
            if (page == null) {
                viewModel.uiState.value = SearchViewModel.UiState.Empty
            } else {
                viewModel.applyPageDetails(page)
                viewModel.refresh(true)
            }
        } else {
            // a failed reload is signalled without changing the shown content
            viewModel.refreshEvents.emit(Unit)
        }
        // This runs after both the success branch and the failure branch, so loading spans the
        // whole reload.
        viewModel.loading.emit(false)
    }

}
