package app.event.about

import androidx.lifecycle.viewModelScope
import com.dallaza.android.core.model.id.ID
import kotlinx.coroutines.launch

internal fun AboutViewLoadEffect(viewModel: AboutViewModel, eventId: ID) {
    val state = viewModel.state.value

    // Content is loaded only once, while the screen is still uninitialised.
    if (state != AboutViewModel.UiState.Uninitialised) return

    // Launched in viewModelScope on the analytics dispatcher, so clearing the view model cancels
    // the load.
    viewModel.viewModelScope.launch(viewModel.analytics.dispatcher) {
        LoadContent(viewModel, eventId)
    }
}
