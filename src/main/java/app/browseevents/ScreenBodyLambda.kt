/*
 * Composable lambda that renders SnackbarSamples' snackbar host for the given state; the screen's
 * Scaffold uses it as snackbarHost.
 */
package app.browseevents

import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import app.dialog.SnackbarSamples

class ScreenBodyLambda(
    private val content: SnackbarHostState,
) : @Composable
    () -> Unit {
    @Composable
    override fun invoke() {
        SnackbarSamples.snackbarHost(content)
    }
}
