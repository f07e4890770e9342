/*
 * Composable function object that only delegates to SnackbarSamples.snackbarHost with the snackbar
 * state held at construction.
 */
package home.compose

import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import app.dialog.SnackbarSamples

class LoadingContent(
    private val snackbarHostState: SnackbarHostState
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        SnackbarSamples.snackbarHost(snackbarHostState)
    }
}
