/*
 * Shows a snackbar for a view model event as ShowError, using the fallback text when the error
 * carries no message.
 */
package app.ui.actions

import androidx.compose.material3.SnackbarHostState

private suspend fun ShowErrorEffect(
    snackbarHostState: SnackbarHostState,
    event: EltaRioOptionsViewModel.Event,
    fallbackMessage: String,
) {
    val errorEvent = event as EltaRioOptionsViewModel.Event.ShowError
    snackbarHostState.showSnackbar(errorEvent.message ?: fallbackMessage)
}
