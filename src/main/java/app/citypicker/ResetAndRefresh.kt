/*
 * Hides the sheet and clears the search flag, then launches a preferred-city refresh in the view
 * model's scope without waiting for it.
 */
package app.citypicker

import androidx.compose.material3.SheetState
import androidx.compose.runtime.MutableState
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

private suspend fun resetAndRefresh(
    source: SheetState,
    viewModel: FeedTopLocationBarViewModel,
    searchVisible: MutableState<Boolean>,
) {
    source.hide()
    searchVisible.value = false
    viewModel.viewModelScope.launch(viewModel.dispatchers.main) {
        viewModel.refreshPreferredCities()
    }
}
