/*
 * Hosts the page's snackbars by passing the given host state to the shared snackbar host.
 */
package app.jalvavel

import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import app.dialog.SnackbarSamples

@Composable
fun CalteFenPageSnackbar(snackbarHostState: SnackbarHostState) {
    SnackbarSamples.snackbarHost(snackbarHostState = snackbarHostState)
}
