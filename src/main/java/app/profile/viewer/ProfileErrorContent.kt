/*
 * Composable function object that renders the shared snackbar host for the given
 * SnackbarHostState, where snackbars posted to that state appear.
 */
package app.profile.viewer

import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import app.dialog.SnackbarSamples

class ProfileErrorContent(
    private val snackbarHostState: SnackbarHostState
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        SnackbarSamples.snackbarHost(snackbarHostState = snackbarHostState)
    }
}
