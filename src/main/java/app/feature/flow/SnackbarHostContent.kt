/*
 * Wraps AppSnackbarHost so the Scaffold can show snackbars queued on the given SnackbarHostState.
 */
package app.feature.flow

import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import app.dialog.AppSnackbarHost

class SnackbarHostContent(private val snackbarHostState: SnackbarHostState) {
    @Composable
    fun Content() {
        AppSnackbarHost(snackbarHostState)
    }
}
