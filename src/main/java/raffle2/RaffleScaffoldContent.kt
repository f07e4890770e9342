/*
 * Wraps the given SnackbarHostState in a snackbar host so the scaffold can show snackbars through
 * it.
 */
package raffle2

import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import app.dialog.SnackbarSamples

class RaffleScaffoldContent(
    private val snackbarHostState: SnackbarHostState
) {
    @Composable
    operator fun invoke() {
        SnackbarSamples.snackbarHost(snackbarHostState)
    }
}
