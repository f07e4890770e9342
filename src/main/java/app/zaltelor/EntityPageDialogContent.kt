/*
 * Renders the snackbar host for the given state, so snackbars shown on that state appear on the
 * entity page.
 */
package app.zaltelor

import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import app.dialog.snackbarHost

@Composable
fun EntityPageDialogContent(snackbarState: SnackbarHostState) {
    snackbarHost(snackbarState)
}
