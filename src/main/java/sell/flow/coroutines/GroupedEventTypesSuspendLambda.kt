/*
 * Loads categorized event types for one draft event through the model's use case whenever invoked.
 */
package sell.flow.coroutines

import com.dallaza.android.core.model.sell.Draft
import com.dallaza.android.feature.sell.flow.model.DorsaVelModel

class GroupedEventTypesSuspendLambda(
    private val dorsaVelModel: DorsaVelModel,
    private val draftEvent: Draft.DraftEvent,
) {
    /**
     * getOrThrow unwraps the result and throws if it failed, so callers receive failures as
     * exceptions.
     */
    suspend operator fun invoke() =
        dorsaVelModel.getCategorizedEventTypes.execute(draftEvent.id).getOrThrow()
}
