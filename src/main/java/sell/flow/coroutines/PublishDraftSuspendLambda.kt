/*
 * On invocation, publishes the stored draft through the model's combined publish use case, passing
 * the draft's readiness flag along.
 */
package sell.flow.coroutines

import com.dallaza.android.core.model.sell.Draft
import com.dallaza.android.feature.sell.flow.model.DorsaVelModel

class PublishDraftSuspendLambda(
    private val dorsaVelModel: DorsaVelModel,
    private val draft: Draft,
) {
    /**
     * The flag is true only if the draft has a state whose readyToPublish is true; a null state
     * yields false.
     */
    suspend operator fun invoke() =
        dorsaVelModel.publishDraftCombined.execute(draft.id, draft.state?.readyToPublish == true)
}
