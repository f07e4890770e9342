/*
 * Draws the snackbar host for the given SnackbarHostState by delegating to
 * SnackbarSamples.snackbarHost.
 */
package app.contacts

import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import app.dialog.SnackbarSamples

@Composable
internal fun SnackbarHostContent(snackbarHostState: SnackbarHostState) {
    SnackbarSamples.snackbarHost(snackbarHostState)
    return
}
