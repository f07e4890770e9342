/*
 * Places a snackbar host bound to the given state and draws nothing else.
 */
package app.ui.compose4

import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import app.dialog.snackbarHost

@Composable
fun LoadingView(
    snackbarHostState: SnackbarHostState,
) {
    snackbarHost(snackbarHostState)
}
