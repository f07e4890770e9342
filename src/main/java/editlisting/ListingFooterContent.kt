/*
 * Hosts snackbars for the given SnackbarHostState and draws each one as an ErrorSnackbar, so
 * messages shown through that state appear here.
 */
package editlisting

import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import app.dialog.ErrorSnackbar

@Composable
private fun ListingFooterContent(
    snackbarState: SnackbarHostState
) {
    SnackbarHost(
        hostState = snackbarState,
        snackbar = { snackbarData -> ErrorSnackbar(snackbarData) }
    )
}
