/*
 * Hands snackbar hosting for the given state to SnackbarSamples.snackbarHost.
 */
package app.alerts.ui

import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import app.dialog.SnackbarSamples

@Composable
fun CommunicationSnackbarHost(hostState: SnackbarHostState) {
  SnackbarSamples.snackbarHost(hostState)
}
