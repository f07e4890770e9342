/*
 * Watches load-state events and shows an error on the view model when loading the listing fails.
 */
package app.listing.compose

import kotlinx.coroutines.flow.FlowCollector
import listing.ListingModel.LoadState

class ListingEventCollector(
    private val viewModel: ListingViewModel
) : FlowCollector<LoadState> {

    override suspend fun emit(value: LoadState) {
        // Any other LoadState falls through, so the current UI state stays as it is.
        when (value) {
            is LoadState.ErrorLoadingListing -> {
                viewModel.mutableUiState.value = ListingViewModel.ListingUiState.Error(value.cause)
            }
        }
    }

}
