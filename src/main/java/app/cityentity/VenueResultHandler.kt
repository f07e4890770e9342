/*
 * Handles a picked period filter value by launching, in the view model's scope on its analytics
 * dispatcher, a continuation that applies the value to the current Loaded state.
 */
package app.cityentity

import androidx.lifecycle.viewModelScope
import app.compose.state.FilterItem
import kotlinx.coroutines.launch

// Applies the chosen period filter once the venue state is loaded.
class VenueResultHandler(val viewModel: VenueViewModel) :
    (FilterItem.PeriodFilter.PeriodFilterValue) -> Unit {
    override fun invoke(value: FilterItem.PeriodFilter.PeriodFilterValue) {
        val viewModel = viewModel
        // In any state other than Loaded, the value is dropped silently.
        val uiState = viewModel.mutableState.value as? VenueViewModel.VenueUiState.Loaded ?: return
        viewModel.viewModelScope.launch(
            viewModel.analytics.dispatcher,
            block = ChangePeriodFilterContinuation(viewModel, uiState, value)
        )
    }
}
