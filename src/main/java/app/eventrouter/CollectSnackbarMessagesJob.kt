/*
 * For each eventTypeRequestFlow emission, shows a short snackbar with a fixed message and action
 * label, and opens the calendar only if the user taps that action.
 */
package app.eventrouter

import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.SnackbarResult

internal object CollectSnackbarMessagesJob {
    suspend operator fun invoke(
        viewModel: EventRouterViewModel,
        snackbarHostState: SnackbarHostState,
        message: String,
        actionLabel: String,
        callbacks: EventScreenCallbacks
    ): Nothing = viewModel.eventTypeRequestFlow.collect {
        // showSnackbar suspends until the snackbar closes, and a timeout or swipe returns
        // Dismissed, so nothing else happens.
        if (snackbarHostState.showSnackbar(message, actionLabel, duration = SnackbarDuration.Short) == SnackbarResult.ActionPerformed)
            callbacks.onOpenCalendar()
    }
}
