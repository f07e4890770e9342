/*
 * Draws a snackbar host by passing the given host state unchanged to SnackbarSamples.snackbarHost.
 */
package app.checkout2

import androidx.compose.runtime.Composable
import app.dialog.SnackbarSamples
import G0.F7_2

@Composable
fun PaymentCardOverlay(snackbarHostState: F7_2) {
    SnackbarSamples.snackbarHost(
        snackbarHostState = snackbarHostState,
    )
}
