/*
 * Passes snackbarHostState to AppSnackbarHost, so snackbars shown through that state appear here.
 */
package app.cart

import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import app.snackbar.AppSnackbarHost

@Composable
fun CartSnackbarContent(snackbarHostState: SnackbarHostState) {
    AppSnackbarHost(snackbarHostState)
}
