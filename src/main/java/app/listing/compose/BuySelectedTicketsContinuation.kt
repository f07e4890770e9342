package app.listing.compose

import kotlinx.coroutines.withContext

/**
 * Body of buySelectedTickets: disables the buy button while the selected tickets are added to the cart,
 * reports the result and enables the button again.
 */
internal class BuySelectedTicketsContinuation(
    private val viewModel: ListingViewModel,
    private val resultState: ListingViewModel.ListingUiState.Data,
) {
    suspend operator fun invoke() {
        viewModel.isLoading.value = true
        viewModel.mutableUiState.value = resultState.withBuyButtonEnabled(false)
        // The cart request runs on the io dispatcher while the button stays disabled.
        val pendingResult = withContext(viewModel.dispatcherProvider.io) {
            viewModel.listingRepository.addSelectedTicketsToCart()
        }
        viewModel.isLoading.value = false
        if (pendingResult.isSuccess) viewModel.refreshEvents.emit(ListingViewModel.AddToCartResult.AddToCartSuccess)
        // Only the message is kept; the original exception type and cause are not passed on.
        pendingResult.exceptionOrNull()?.let { error ->
            viewModel.refreshEvents.emit(ListingViewModel.AddToCartResult.AddToCartError(Exception(error.message)))
        }
        // Runs after both success and failure, and enables the button on the current state,
        // keeping any other state change made meanwhile.
        val currentState = viewModel.mutableUiState.value
        if (currentState is ListingViewModel.ListingUiState.Data) viewModel.mutableUiState.value = currentState.withBuyButtonEnabled(currentState.selectedTicketIDs.isNotEmpty())
    }
}
