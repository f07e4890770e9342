package sell.flow.impl

import app.sell.result.DraftUiState

import com.dallaza.android.data.api.DallaZaApi

import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.timeout

import kotlin.time.Duration.Companion.minutes

/**
 * Polls the active draft until its files are processed (PollDraftFlowLambda) or a timeout.
 */
class DraftStatePollingFlow(internal val api: DallaZaApi) {

    /**
     * Suspends until the first final result. Progress states are dropped; a timeout becomes an
     * Error result.
     */
    suspend fun execute(): DraftUiState.Result {
        return MappedStatusFlow(FilteredStatusFlow(flow<DraftUiState>(PollDraftFlowLambda(this))))
            .timeout(8.minutes)
            .catch(TimeoutErrorMapperLambda())
            .first()
    }
}
