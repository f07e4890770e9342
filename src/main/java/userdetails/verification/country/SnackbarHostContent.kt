/*
 * Composable wrapper that hands the given SnackbarHostState unchanged to snackbarHost.
 */
package userdetails.verification.country

import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import app.dialog.snackbarHost

@Composable
internal fun SnackbarHostContent(snackbarHostState: SnackbarHostState) {
    snackbarHost(snackbarHostState)
}
