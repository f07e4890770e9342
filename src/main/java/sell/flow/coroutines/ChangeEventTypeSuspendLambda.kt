package sell.flow.coroutines

import com.dallaza.android.core.model.id.ID
import com.dallaza.android.feature.sell.flow.model.DorsaVelModel
import app.sell.flow3.DorsaVelUpdate

class ChangeEventTypeSuspendLambda(
    private val dorsaVelModel: DorsaVelModel,
    private val changeEventResult: DorsaVelUpdate,
    private val eventTypeId: ID,
) {
    /**
     * changeEventResult must be DorsaVelUpdate.Success; any other update makes this cast throw
     * ClassCastException before the call.
     */
    suspend operator fun invoke() =
        dorsaVelModel.changeDraftEventType.changeDraftEventType(
            (changeEventResult as DorsaVelUpdate.Success).draft.id,
            eventTypeId,
        )
}
