/*
 * Collects the view model's effect stream for as long as the calling coroutine lives and shows a
 * snackbar for each error effect. The fallback text is used when the error has no message.
 */
package app.autobuy.list

import androidx.compose.material3.SnackbarHostState
import app.autobuy.list.ActiveAutoBuysViewModel.Effect

internal class ShowErrorSnackbar(
    private val viewModel: ActiveAutoBuysViewModel,
    private val snackbarHostState: SnackbarHostState,
    private val fallbackMessage: String,
) {
    suspend operator fun invoke() {
        // showSnackbar suspends until the snackbar is dismissed, so queued effects are shown one
        // at a time.
        viewModel.eventFlow.collect { effect ->
            when (effect) {
                is Effect.ShowError -> snackbarHostState.showSnackbar(
                    message = effect.message ?: fallbackMessage
                )
            }
        }
    }
}
