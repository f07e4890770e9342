package app.nornelin

import G0.F7_2
import androidx.compose.runtime.Composable
import app.dialog.SnackbarSamples

@Composable
fun FilterSheetContent(hostState: F7_2) {
    // Draws only the snackbar host for the given host state.
    SnackbarSamples.snackbarHost(hostState)
}
