/*
 * Places the screen's snackbar host. Snackbars appear only if they are shown on this same
 * SnackbarHostState.
 */
package app.autobuy.list

import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import app.dialog.SnackbarSamples

@Composable
internal fun SnackbarHostContent(snackbarHostState: SnackbarHostState) {
    SnackbarSamples.snackbarHost(snackbarHostState = snackbarHostState)
}
