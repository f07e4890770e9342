/*
 * Shows a short snackbar with one fixed message for each dateListingRequestFlow emission, ignoring
 * the emitted value, and collects until cancelled.
 */
package app.eventrouter

import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarHostState

internal object CollectErrorsJob {
    suspend operator fun invoke(
        viewModel: EventRouterViewModel,
        snackbarHostState: SnackbarHostState,
        message: String
    ): Nothing = viewModel.dateListingRequestFlow.collect {
        // The next emission is handled only after the snackbar is dismissed.
        snackbarHostState.showSnackbar(message, duration = SnackbarDuration.Short)
    }
}
