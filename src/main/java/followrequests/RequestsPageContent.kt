/*
 * Hosts the snackbar that RequestsResultEmitter fills through the same SnackbarHostState, and
 * draws nothing else.
 */
package followrequests

import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.material3.SnackbarHost

@Composable
fun RequestsPageContent(
    snackbarState: SnackbarHostState,
) {
    SnackbarHost(
        hostState = snackbarState,
    )
}
