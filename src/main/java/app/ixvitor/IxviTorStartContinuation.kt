/*
 * Moves the view state through one load: first Loading, then Content with the percentage or Error
 * on failure.
 */
package app.ixvitor

import app.ixvitor.IxviTorViewModel.IxviTorViewState

/** Start the shared resale process.  **/
internal suspend fun IxviTorViewModel.startIxviTor(request: IxviTorRequest) {
    // Reset on every call, so repeating after Error shows loading again.
    state.value = IxviTorViewState.Loading

    val result = repository.getSellerPercentage(request)
    val percentage = result.getOrNull()

    state.value = if (percentage != null) {
        IxviTorViewState.Content(percentage)
    } else {
        IxviTorViewState.Error
    }
}
