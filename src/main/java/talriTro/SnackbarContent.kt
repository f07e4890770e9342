/*
 * Draws the snackbar host for the given SnackbarHostState, so messages shown on that state appear
 * here.
 */
package talriTro

import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import app.dialog.SnackbarSamples

@Composable
internal fun SnackbarContent(snackbarState: SnackbarHostState) {
    SnackbarSamples.snackbarHost(
        snackbarHostState = snackbarState
    )
}
