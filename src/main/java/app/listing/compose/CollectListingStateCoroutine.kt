/*
 * Coroutine body that listens to the view model's add-to-cart results: a success calls onDismiss,
 * and an error shows a snackbar.
 */
package app.listing.compose

import androidx.compose.material3.SnackbarHostState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class CollectListingStateCoroutine(
    private val viewModel: ListingViewModel,
    private val onDismiss: () -> Unit,
    private val scope: CoroutineScope,
    private val snackbarHostState: SnackbarHostState,
    private val message: String
) : suspend (CoroutineScope) -> Unit {
    public override suspend fun invoke(coroutineScope: CoroutineScope) {
        viewModel.refreshEventsFlow.collect {
                when (it) {
                    ListingViewModel.AddToCartResult.AddToCartSuccess -> onDismiss()
                    is ListingViewModel.AddToCartResult.AddToCartError -> scope.launch {
                        // Falls back to the given message when the error has no message text.
                        snackbarHostState.showSnackbar(
                            it.error.message ?: message
                        )
                    }
                }
            }
    }
}
