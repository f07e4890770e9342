/*
 * Shows the message and suspends until the snackbar is dismissed.
 */
package app.search.ui

import androidx.compose.material3.SnackbarHostState

internal suspend fun SearchTriggerCoroutine(snackbarHostState: SnackbarHostState, message: String) {
  snackbarHostState.showSnackbar(message)
}
