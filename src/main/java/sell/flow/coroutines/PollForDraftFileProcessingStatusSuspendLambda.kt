/*
 * Wraps the model's draft polling flow so that each successful draft it emits is also written back
 * into the model.
 */
package sell.flow.coroutines

import com.dallaza.android.feature.sell.flow.model.DorsaVelModel
import app.sell.result.DraftUiState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.onEach

class PollForDraftFileProcessingStatusSuspendLambda(
    private val dorsaVelModel: DorsaVelModel,
) {
    /**
     * onEach runs the update before passing each state on, so the model already holds the new
     * draft when a collector gets it. Non-success states pass through unchanged.
     */
    suspend operator fun invoke(): Flow<DraftUiState> {
        val polling = dorsaVelModel.draftStatePollingFlow.createPollingFlow()

        // Every successfully processed draft emitted while polling is pushed back into the model.
        return polling.onEach { statusResult: DraftUiState ->
            (statusResult as? DraftUiState.Result.Success)?.let { dorsaVelModel.updateDraft(it.draft) }
        }
    }
}
