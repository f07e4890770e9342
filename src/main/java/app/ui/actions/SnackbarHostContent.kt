/*
 * Wraps snackbarHost so the screen's snackbar state is handed to it in one place.
 */
package app.ui.actions

import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import app.dialog.snackbarHost

@Composable
private fun SnackbarHostContent(snackbarHostState: SnackbarHostState) {
    snackbarHost(
        hostState = snackbarHostState,
    )
}
