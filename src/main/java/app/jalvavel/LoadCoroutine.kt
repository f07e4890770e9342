/*
 * Fetches the page for the view model's query on the tracker's io context, then turns the result
 * into UI state: a failure becomes Error, a null page becomes Empty, and otherwise the content is
 * emitted before refresh(true) runs.
 */
package app.jalvavel

import kotlinx.coroutines.withContext

class LoadCoroutine(private val viewModel: CalteFenViewModel) {

    suspend fun run() {
        val result = withContext(viewModel.tracker.io) {
            viewModel.repository.fetchByPath(viewModel.query)
        }
        val page = result.getOrNull()
        var throwable = result.exceptionOrNull()
        // A failure is checked before the page, and the throwable is wrapped so Error holds an
        // Exception.
        if (throwable != null) {
            viewModel.mutableUiState.value = CalteFenViewModel.UiState.Error(Exception(throwable))
        } else if (page == null) {
            viewModel.mutableUiState.value = CalteFenViewModel.UiState.Empty
        } else {
            viewModel.emitContent(page)
            viewModel.refresh(true)
        }
    }

}
