/*
 * Shows a snackbar for a ShowError effect and uses defaultText when its message is null. Any other
 * effect type fails the cast.
 */
package alerts

import androidx.compose.material3.SnackbarHostState

suspend fun groupSnackbarCoroutine(
    snackbarHostState: SnackbarHostState,
    alertItem: AlertsViewModel.ViewEffect,
    defaultText: String
) {
    val text = (alertItem as AlertsViewModel.ViewEffect.ShowError).message ?: defaultText
    snackbarHostState.showSnackbar(text)
}
