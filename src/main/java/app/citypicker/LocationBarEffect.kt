package app.citypicker

import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarHostState

// Shows a short snackbar with the error message for every emitted event
private suspend fun LocationBarEffect(
    viewModel: FeedTopLocationBarViewModel,
    snackbarHostState: SnackbarHostState,
    errorMsg: String,
) {
    // This never returns while collecting. Each snackbar suspends until dismissed, so events
    // queue, and event contents are unused.
    viewModel.eventFlowReadOnly.collect { event ->
        snackbarHostState.showSnackbar(message = errorMsg, actionLabel = null, duration = SnackbarDuration.Short)
    }
}
