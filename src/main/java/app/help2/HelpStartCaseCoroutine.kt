/*
 * Starts a support case for a ticket. It rebuilds the help list around the repository call and
 * posts the conversation id on success or the throwable on failure.
 */
package app.help2

import rudderstack.connectivity.Result
import com.dallaza.android.core.model.id.ID
import app.ui.resources.TextResource as OptionalStringResource

class HelpStartCaseCoroutine(private val viewModel: HelpViewModel,
                             private val ticketId: ID,
                             private val caseModel: OptionalStringResource) {

    suspend operator fun invoke() {
        viewModel.loadingState.postValue(false)
        // Rebuilding with isLoading true puts the start button into progress and disables cancel
        // while the request runs.
        viewModel.populateItems(ticketId, caseModel,true)
        when (val result = viewModel.caseRepository.execute(ticketId)) {
            is Result.Success -> viewModel.conversationEvent.postEvent(result.value)
            is Result.Failure -> viewModel.errorEvent.postEvent(result.value)
        }
        // Both result branches reach this point, so the list returns to its idle buttons after
        // either outcome.
        viewModel.loadingState.postValue(true)
        viewModel.populateItems(ticketId, caseModel,false)
    }
}
