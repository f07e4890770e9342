/*
 * Composable wrapper that renders the snackbar host bound to the held SnackbarHostState, for use
 * as a slot lambda.
 */
package newevent.ui

import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import dialog.snackbarHost

class ModifierContentWrapper(
    private val modifier: SnackbarHostState
) {
    @Composable
    operator fun invoke() {
        snackbarHost(hostState = modifier)
    }
}
