/*
 * Returns a click handler that starts saving the auto buy form in the view model's scope, on its
 * IO dispatcher.
 */
package app.autobuy2

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

/**
 * Launches SaveAutoBuyCoroutine for the current form once an event id is known.
 */
fun SaveAutoBuyAction(autoBuyViewModel: EditAutoBuyViewModel): Function0<Unit> {
    return {
        // When the state is not a Form or no event id is set, the handler does nothing.
        val form = autoBuyViewModel.state.value as? EditAutoBuyViewModel.UiState.Form
        if (form != null) {
            val eventId = autoBuyViewModel.eventId
            if (eventId != null) {
                autoBuyViewModel.viewModelScope.launch(
                    context = autoBuyViewModel.dispatchers.io,
                    block = SaveAutoBuyCoroutine(autoBuyViewModel, form, eventId),
                )
            }
        }
    }
}
