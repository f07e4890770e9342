/*
 * Shows SnackbarSamples' snackbar host bound to the given snackbar state.
 */
package app.browse

import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import app.dialog.SnackbarSamples

@Composable
private fun CategoryHeaderContent(snackbarHostState: SnackbarHostState) {
  SnackbarSamples.snackbarHost(snackbarHostState)
}
