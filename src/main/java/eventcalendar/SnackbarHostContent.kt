/*
 * Wraps a caller-owned SnackbarHostState and passes it to the shared snackbar host for display.
 */
package eventcalendar

import androidx.compose.runtime.Composable
import app.dialog.SnackbarSamples
import androidx.compose.material3.SnackbarHostState
public class SnackbarHostContent(
    val hostState: SnackbarHostState,
) {

    @Composable
    fun Content() {
        SnackbarSamples.snackbarHost(hostState)
    }
}
