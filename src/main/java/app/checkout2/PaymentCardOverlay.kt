package app.checkout2

import androidx.compose.runtime.Composable
import app.dialog.SnackbarSamples
import androidx.compose.material3.SnackbarHostState
/**
 * Only forwards the given host state to SnackbarSamples.snackbarHost.
 */
@Composable
fun PaymentCardOverlay(snackbarHostState: SnackbarHostState) {
    SnackbarSamples.snackbarHost(
        snackbarHostState = snackbarHostState,
    )
}
