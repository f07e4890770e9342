/*
 * Suspends while it collects the view model's sideEffects and shows one generic error snackbar for
 * each emitted exception.
 */
package app.tickets.root

import android.app.Activity
import androidx.compose.material3.SnackbarHostState

internal suspend fun collectErrors(
    viewModel: TicketsRootViewModel,
    snackbarHostState: SnackbarHostState,
    activity: Activity
) {
    viewModel.sideEffects.collect(ErrorSnackbarCollector(snackbarHostState, activity))
}
