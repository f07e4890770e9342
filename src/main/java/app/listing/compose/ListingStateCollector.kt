/*
 * Turns each combined emission of listing state, alternative tickets and a Boolean into a Data UI
 * state on the view model. An emission without a listing response changes nothing. The first
 * emission that has one also launches, on the view model's dispatcher, a coroutine that evaluates
 * the redirect experiment and stores its job in loadJob.
 */
package app.listing.compose

import androidx.lifecycle.viewModelScope
import app.analytics.events.ScreenEvent
import com.dallaza.android.core.model.Ticket
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

class ListingStateCollector(
    private val viewModel: ListingViewModel
) : FlowCollector<Triple<ListingModelState, List<Ticket>, Boolean>> {

    override suspend fun emit(value: Triple<ListingModelState, List<Ticket>, Boolean>) {
        val (state, alternativeTickets, isFavorite) = value
        state.listingResponse?.let { listingResponse ->
            if (!viewModel.isStarted) {
                // Set before the launch so that later emissions skip it; the flag lives on the
                // view model, so new collectors skip it too.
                viewModel.isStarted = true
                listingResponse.venue?.city?.id
                viewModel.loadJob = viewModel.viewModelScope.launch(viewModel.dispatcherProvider.dispatcher) {
                    evaluateRedirectExperiment(
                        viewModel,
                        listingResponse.listingId,
                        listingResponse.listing.sellerId,
                        listingResponse.listing
                    )
                }
            }
            val screenEvent = ScreenEvent.Listing
            // Rebuilt on every emission; for example, two selected ticket IDs give info = true,
            // and none gives false.
            viewModel.mutableUiState.value =
                ListingViewModel.ListingUiState.Data(
                    listingResponse = listingResponse,
                    description = state.translatedDescription,
                    selectedTickets = state.selectedTicketIDs.toList(),
                    groupAvgTicketPrice = state.sellerPriceNotice,
                    info = state.selectedTicketIDs.isNotEmpty(),
                    showBackToNotifications = viewModel.source == "Notification",
                    alternativeTickets = alternativeTickets,
                    isFavorite = isFavorite
                )
        }
    }

}
