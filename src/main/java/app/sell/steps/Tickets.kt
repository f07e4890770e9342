/*
 * Chooses the step after tickets from the draft: missing files first, then a missing event, else
 * additional info.
 */
package app.sell.steps

import com.dallaza.android.feature.sell.flow.model.DorsaVelModel

public data class Tickets(
    private val model: DorsaVelModel,
) : NextStepProducer {
    override suspend fun produceNextStep(): DorsaVelStep? {
        val draft = model.getOrLoadDraft()
        return when {
            // Checked first, so empty files lead to Overview even when the event is null.
            draft.files.isEmpty() -> DorsaVelStep.Overview
            draft.event == null -> DorsaVelStep.EventSelection
            else -> DorsaVelStep.AdditionalInfo
        }
    }
}
