/*
 * Shows a short snackbar with a fixed message each time the view model's refresh events emit.
 */
package app.jalvavel

import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarHostState
import kotlinx.coroutines.flow.FlowCollector

suspend fun snackbarShowEffect(viewModel: SearchViewModel, snackbarHostState: SnackbarHostState, message: String,) {
    // Collection suspends while the flow is active, and each snackbar must close before the next
    // event is handled.
    viewModel.refreshEvents.collect(collector = SnackbarEmitter(snackbarHostState, message))
}

class SnackbarEmitter(private val snackbarHostState: SnackbarHostState, private val message: String) : FlowCollector<Unit> {
    override suspend fun emit(value: Unit) {
        snackbarHostState.showSnackbar(message = message, duration = SnackbarDuration.Short)
    }
}
