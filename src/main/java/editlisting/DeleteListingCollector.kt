/*
 * Suspends while collecting the delete confirmation view model's events, calling onDismiss after a
 * successful delete and passing a failed delete's cause to onError.
 */
package editlisting

import editlisting.DeleteListingConfirmationViewModel.Event.DeleteFailed
import editlisting.DeleteListingConfirmationViewModel.Event.DeleteSucceeded

private suspend fun DeleteListingCollector(
    viewModel: DeleteListingConfirmationViewModel,
    onDismiss: () -> Unit,
    onError: (Throwable) -> Unit
) {
    viewModel.events.collect {
        when (it) {
            DeleteSucceeded -> onDismiss()
            is DeleteFailed -> onError(it.cause)
        }
    }
}
