package app.search.ui

import kotlinx.coroutines.flow.debounce

class SearchQueryDebounceJob(@JvmField val viewModel: SearchViewModel) {
    // Handles search requests once they have settled for 250 ms
    suspend fun run() {
        // A request followed by another within 250 ms is never handled.
        viewModel.searchRequests
            .debounce(250L)
            .collect { request -> viewModel.onSearchRequest(request) }
    }
}
