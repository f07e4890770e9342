/*
 * On invocation, runs the model's draft-state polling use case directly and returns its result
 * unchanged.
 */
package sell.flow.coroutines

import com.dallaza.android.feature.sell.flow.model.DorsaVelModel

class PollForDraftFileProcessingSuspendLambda(
    private val dorsaVelModel: DorsaVelModel,
) {
    suspend operator fun invoke() = dorsaVelModel.draftStatePollingFlow.execute()
}
