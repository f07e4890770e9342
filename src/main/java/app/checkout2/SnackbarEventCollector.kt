/*
 * Suspends while it collects the view model's navEvents and shows the given message as a snackbar
 * for each error that arrives.
 */
package app.checkout2

import androidx.compose.material3.SnackbarHostState

suspend fun SnackbarEventCollector(
    viewModel: PaymentMethodViewModel,
    snackbarHostState: SnackbarHostState,
    message: String,
) {
    viewModel.navEvents.collect(SnackbarEventEmitter(snackbarHostState, message))
}
