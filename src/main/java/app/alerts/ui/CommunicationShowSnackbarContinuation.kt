/*
 * Suspend effect that shows the given message in a snackbar, but only when badge is non-null.
 */
package app.alerts.ui

import androidx.compose.material3.SnackbarHostState
import kotlinx.coroutines.CoroutineScope

class CommunicationShowSnackbarContinuation(
  private val badge: Int?,
  private val hostState: SnackbarHostState,
  private val message: String,
) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(p1: CoroutineScope) {
    // showSnackbar suspends until the snackbar is dismissed or times out.
    if (badge != null) {
      // Show snackbar
      hostState.showSnackbar(
        message = message
      )
    }
  }
}
