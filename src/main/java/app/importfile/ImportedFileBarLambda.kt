/*
 * Composable wrapper that renders the shared snackbar host bound to the held SnackbarHostState.
 */
package app.importfile

import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import app.dialog.SnackbarSamples

private class ImportedFileBarLambda(private val state: SnackbarHostState) {
    @Composable
    operator fun invoke() = SnackbarSamples.snackbarHost(state)
}
