/*
 * Loads the personalisation form for the view model's ticket and publishes it as UI state. The
 * fetch runs on the view model's IO dispatcher. The result is then turned into either a load-error
 * state or an editable form state.
 */
package app.ticket.personalise

import app.filter.mapping.toFilterItems
import kotlinx.coroutines.withContext
import ticket.result.ValidationOutcome

internal class ReloadPersonaliseTicket(
    private val viewModel: PersonaliseViewModel,
) {
    suspend operator fun invoke() {
        // withContext returns the fetch result to the caller's context, so both state writes below
        // happen off the IO dispatcher.
        when (val result = withContext(viewModel.ioDispatcher) {
            Fetch(viewModel)()
        }) {
            is ValidationOutcome.Error -> viewModel.mutableUiState.value =
                PersonaliseUiState.FormLoadError(result.cause)
            is ValidationOutcome.Success -> viewModel.mutableUiState.value =
                PersonaliseUiState.Form(
                    ticketId = viewModel.ticketId,
                    fields = toFilterItems(result.fields),
                    submitting = false,
                )
        }
    }

    private class Fetch(
        private val viewModel: PersonaliseViewModel,
    ) {
        /**
         * Passes the view model's ticketId, so the fetched form always belongs to the ticket the
         * view model holds.
         */
        suspend operator fun invoke(): ValidationOutcome = viewModel.formRepository.execute(viewModel.ticketId)
    }
}
