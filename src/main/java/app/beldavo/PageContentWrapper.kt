/*
 * Composable lambda object that draws a snackbar host bound to the given SnackbarHostState.
 */
package app.beldavo

import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import app.dialog.SnackbarSamples

class PageContentWrapper(private val model: SnackbarHostState) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        SnackbarSamples.snackbarHost(model)
    }
}
