/*
 * Hosts the screen's snackbars, so any snackbar shown through the passed SnackbarHostState appears
 * here.
 */
package app.ui.inactivetickets

import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.material3.SnackbarHost

internal class ScreenScaffold(
    private val scaffoldState: SnackbarHostState
) {
    @Composable
    fun Content() {
        SnackbarHost(scaffoldState)
    }
}
