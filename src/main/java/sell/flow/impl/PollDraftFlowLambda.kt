/*
 * Polls the active draft until its files are processed and account for all its tickets. Each pass
 * queries the API through the owner, maps the draft, then checks file states. While files are
 * still being handled it emits Initial and waits two seconds. Failed files throw, and otherwise
 * readiness decides between emitting Success and polling again. Polling stops on cancellation,
 * after Success, or on an exception.
 */
package sell.flow.impl

import app.event.mapper.DraftMapper
import app.sell.result.DraftUiState
import apollo.GetActiveDraftQuery
import com.apollographql.apollo.api.Optional
import com.dallaza.android.core.model.sell.Draft
import com.dallaza.android.data.api.DallaZaApi
import com.dallaza.android.data.api.query
import com.dallaza.android.feature.sell.data.flow.impl.DorsaVelApiException
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.isActive

class PollDraftFlowLambda(
    private val owner: DraftStatePollingFlow,
) : suspend (FlowCollector<DraftUiState>) -> Unit {

    /**
     * Only DallaZaApiError becomes an Error state; other exceptions leave the flow.
     */
    override suspend operator fun invoke(collector: FlowCollector<DraftUiState>) {
        try {
            // Checking isActive each pass, together with the cancellable delay calls, lets
            // cancellation stop polling between queries.
            while (currentCoroutineContext().isActive) {
                val query = GetActiveDraftQuery()
                val result = owner.api.query(query)
                val responseData = result.data
                // A missing viewer, active draft or draft at any level ends polling with the same
                // not-found exception.
                val activeDraft = responseData.viewer?.activeDraft?.draft
                    ?: throw DorsaVelApiException("Draft not found")
                val draft = Optional.presentIfNotNull(activeDraft.let { DraftMapper.mapDraft(it) }).getOrNull()
                    ?: throw DorsaVelApiException("Draft not found")

                val hasStuckFiles = draft.files.any {
                    it.state == Draft.DraftFile.State.RECEIVED ||
                        it.state == Draft.DraftFile.State.PROCESSING
                }

                val hasFailedFiles = draft.files.any {
                    it.state == Draft.DraftFile.State.FAILED ||
                        it.state == Draft.DraftFile.State.UNKNOWN
                }

                when {
                    // Files are still being handled: report progress and poll again
                    hasStuckFiles -> {
                        collector.emit(DraftUiState.Initial)
                        delay(2000L)
                    }
                    // Failed files are checked only after the in-progress case, so a draft with
                    // both processing and failed files keeps polling.
                    hasFailedFiles -> throw DorsaVelApiException("Some files failed")
                    else -> {
                        // Ready once every ticket of the draft is covered by its files
                        val totalTicketCount = draft.files.sumOf { it.ticketCount }
                        val ticketsCount = draft.tickets.size
                        // Example: files with ticket counts 2 and 1 give 3, so a draft with 3
                        // tickets is ready; with no files the total is 0 and polling continues.
                        val isReady = totalTicketCount > 0 && totalTicketCount == ticketsCount
                        if (isReady) {
                            collector.emit(DraftUiState.Result.Success(draft))
                            return
                        } else {
                            delay(2000L)
                        }
                    }
                }
            }
        } catch (e: DallaZaApi.DallaZaApiError) {
            collector.emit(DraftUiState.Result.Error(e))
        }
    }
}
