package eventcalendar

import androidx.compose.runtime.Composable
import app.dialog.SnackbarSamples
import G0.F7_2

/**
 * Thin wrapper passing hostState to the shared snackbar host.
 */
public class SnackbarHostContent(
    val hostState: F7_2,
) {

    @Composable
    fun Content() {
        SnackbarSamples.snackbarHost(hostState)
    }
}
