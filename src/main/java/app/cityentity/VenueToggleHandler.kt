/*
 * Serves two callbacks chosen by kind. With kind 0, target is a VenueViewModel, and the Boolean
 * argument launches a change to the available-tickets-only setting. With any other kind, target is
 * a FocusManager whose focus is cleared.
 */
package app.cityentity

import androidx.compose.ui.focus.FocusManager
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

// kind == 0: toggles the available-tickets-only option; otherwise clears the focus.
class VenueToggleHandler(val target: Any, val kind: Int) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                val viewModel = target as VenueViewModel
                val isChecked = p1 as Boolean
                // The change is skipped unless the state is Loaded.
                val uiState =
                    viewModel.mutableState.value as? VenueViewModel.VenueUiState.Loaded ?: return
                viewModel.viewModelScope.launch(
                    viewModel.analytics.dispatcher,
                    block = ChangeAvailableTicketsOnlyContinuation(
                        viewModel,
                        uiState,
                        isChecked
                    )
                )
            }
            else -> {
                (target as FocusManager).clearFocus(true)
            }
        }
    }
}
