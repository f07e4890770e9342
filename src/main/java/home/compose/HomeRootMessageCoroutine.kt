/*
 * Shows one short snackbar, with isLongMessage choosing only which text appears, not its duration;
 * suspends until the snackbar goes away.
 */
package home.compose

import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarHostState

suspend fun HomeRootMessageCoroutine(
    snackbarHostState: SnackbarHostState,
    isLongMessage: Boolean,
    showLongSnackbarMessage: String,
    showSnackbarMessage: String
) {
    val message = if (isLongMessage) showLongSnackbarMessage else showSnackbarMessage
    snackbarHostState.showSnackbar(message, duration = SnackbarDuration.Short)
}
