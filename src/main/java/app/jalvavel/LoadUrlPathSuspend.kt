/*
 * Stores a new URL path on the view model, then starts loading events on the background
 * dispatcher.
 */
package app.jalvavel

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

class LoadUrlPathSuspend(
    val viewModel: SearchViewModel,
    val urlPath: String,
) {
    suspend fun run() {
        viewModel.urlPath = urlPath
        // The load runs in viewModelScope, so run returns without waiting and the load is not tied
        // to the caller's coroutine.
        viewModel.viewModelScope.launch(viewModel.dispatchers.background) {
            viewModel.loadEvents()
        }
    }
}
