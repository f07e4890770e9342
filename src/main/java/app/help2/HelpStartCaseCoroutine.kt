package app.help2

import app.result4.Result
import com.dallaza.android.core.model.id.ID
import resources.OptionalStringResource

class HelpStartCaseCoroutine(private val viewModel: HelpViewModel,
                             private val ticketId: ID,
                             private val caseModel: OptionalStringResource) {

    /**
     * The item list is rebuilt in loading mode before the request. It is rebuilt in normal mode
     * after it, whether the request succeeded or failed.
     */
    suspend operator fun invoke() {
        viewModel.loadingState.k(false)
        viewModel.populateItems(ticketId, caseModel,true)
        when (val result = viewModel.caseRepository.execute(ticketId)) {
            is Result.Success -> viewModel.conversationEvent.postEvent(result.caseId)
            is Result.Failure -> viewModel.errorEvent.postEvent(result.cause)
        }
        viewModel.loadingState.k(true)
        viewModel.populateItems(ticketId, caseModel,false)
    }
}
