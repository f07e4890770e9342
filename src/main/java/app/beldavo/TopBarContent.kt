/*
 * Hosts snackbars for the given SnackbarHostState by passing it to SnackbarSamples.snackbarHost.
 */
package app.beldavo

import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import app.dialog.SnackbarSamples

@Composable
fun TopBarContent(
    topAppBarState: SnackbarHostState
) {
    SnackbarSamples.snackbarHost(topAppBarState)
}
