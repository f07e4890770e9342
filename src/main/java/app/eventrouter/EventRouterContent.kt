/*
 * Renders only the app snackbar host bound to the given state.
 */
package app.eventrouter

import androidx.compose.runtime.Composable
import androidx.compose.material3.SnackbarHostState
import app.dialog.AppSnackbarHost

@Composable
internal fun EventRouterContent(snackbarHostState: SnackbarHostState) {
    AppSnackbarHost(snackbarHostState)
}
