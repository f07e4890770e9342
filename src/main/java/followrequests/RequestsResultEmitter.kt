/*
 * Turns view-model events into snackbar messages; ShowError is the only event this collector
 * handles.
 */
package followrequests

import androidx.compose.material3.SnackbarHostState
import kotlinx.coroutines.flow.FlowCollector

class RequestsResultEmitter(
    val snackbarState: SnackbarHostState,
    val fallbackMessage: String,
) : FlowCollector<FollowRequestsViewModel.Event> {
    override suspend fun emit(value: FollowRequestsViewModel.Event) {
        when (value) {
            is FollowRequestsViewModel.Event.ShowError -> {
                // A null `errorMessage` falls back to `fallbackMessage`. `showSnackbar` suspends
                // until the snackbar is dismissed, so the next event is handled only after that.
                snackbarState.showSnackbar(value.errorMessage ?: fallbackMessage)
            }
        }
    }
}
