/*
 * Runs when a city is chosen: it clears both visibility flags on the calling thread, then saves
 * the city as preferred in the background.
 */
package app.citypicker

import androidx.compose.runtime.MutableState
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

class CitySelectAction(
    private val viewModel: FeedTopLocationBarViewModel,
    private val city: FeedTopLocationBarViewModel.CityChoice,
    private val isSheetVisible: MutableState<Boolean>,
    private val isMenuExpanded: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        isSheetVisible.value = false
        isMenuExpanded.value = false
        // Runs in viewModelScope on the io dispatcher, so the save is cancelled if the view model
        // is cleared. The flags are already false when it starts.
        viewModel.viewModelScope.launch(viewModel.dispatchers.io) {
            viewModel.addPreferredCity(city.id, city.name)
        }
    }
}
