package app.beldavo

import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable

/**
 * A snackbar host slot bound to the given SnackbarHostState.
 */
class PageContentWrapper(private val model: SnackbarHostState) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        snackbarHost(model)
    }
}
