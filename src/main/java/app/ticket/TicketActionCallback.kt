/*
 * Relays sell-flow callbacks into the view model: errors, the count of other sellable tickets,
 * completion and blocked-event messages become one-shot events on its channel.
 */
package app.ticket

internal class TicketActionCallback(
    private val viewModel: TicketsForActiveEventViewModel,
) : SellCallback {

    override fun onError(error: Exception) {
        viewModel.eventChannel.trySend(ErrorEvent(error))
    }

    override fun onResult(loading: Boolean) {
        // Replaces the state with a copy that differs only in the loading flag.
        viewModel.mutableUiState.value = viewModel.mutableUiState.value.withLoading(loading)
    }

    override fun onProgress(numberOfOtherTickets: Int) {
        viewModel.eventChannel.trySend(ShowMultipleSellableTicketsDialog(numberOfOtherTickets))
    }

    override fun onComplete() {
        viewModel.eventChannel.trySend(OpenDorsaVel)
    }

    override fun onMessage(message: String) {
        viewModel.eventChannel.trySend(ShowBlockedEventDialog(message))
    }
}
