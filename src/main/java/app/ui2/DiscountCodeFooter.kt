/*
 * Shows the snackbar host for the given state through SnackbarSamples.snackbarHost.
 */
package app.ui2

import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable

@Composable
fun DiscountCodeFooter(snackbarHostState: SnackbarHostState) {
    app.dialog.SnackbarSamples.snackbarHost(snackbarHostState)
}
