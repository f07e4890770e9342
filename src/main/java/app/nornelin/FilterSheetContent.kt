/*
 * Shows the snackbar host bound to the given host state and nothing else.
 */
package app.nornelin

import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import app.dialog.SnackbarSamples

@Composable
fun FilterSheetContent(hostState: SnackbarHostState) {
    SnackbarSamples.snackbarHost(hostState)
}
