/*
 * Suspends while it collects the view model's events, giving each one to a RequestsResultEmitter
 * that shows it in the snackbar.
 */
package followrequests

import androidx.compose.material3.SnackbarHostState

suspend fun CollectRequestsCoroutine(
    viewModel: FollowRequestsViewModel,
    snackbarState: SnackbarHostState,
    fallbackMessage: String,
) {
    viewModel.events.collect(RequestsResultEmitter(snackbarState, fallbackMessage))
}
