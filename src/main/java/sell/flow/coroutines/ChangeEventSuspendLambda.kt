/*
 * Stores a draft and an optional event ID, and on invocation asks the model's changeDraftEvent to
 * attach that event to the draft.
 */
package sell.flow.coroutines

import com.dallaza.android.core.model.id.ID
import com.dallaza.android.core.model.sell.Draft
import com.dallaza.android.feature.sell.flow.model.DorsaVelModel

class ChangeEventSuspendLambda(
    private val dorsaVelModel: DorsaVelModel,
    private val draft: Draft,
    private val eventId: ID?,
) {
    /**
     * A null eventId is passed on unchanged, together with the draft's id.
     */
    suspend operator fun invoke() =
        dorsaVelModel.changeDraftEvent.changeDraftEvent(draft.id, eventId)
}
