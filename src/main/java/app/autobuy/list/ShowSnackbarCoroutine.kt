/*
 * Shows one snackbar with the given message, or the fallback text when the message is null, and
 * suspends until it is dismissed.
 */
package app.autobuy.list

import androidx.compose.material3.SnackbarHostState

internal class ShowSnackbarCoroutine(
    private val snackbarHostState: SnackbarHostState,
    private val message: String?,
    private val fallbackMessage: String,
) {
    suspend operator fun invoke() {
        snackbarHostState.showSnackbar(message = message ?: fallbackMessage)
    }
}
