/*
 * After uploading tickets, always moves to the tickets step without reading the draft.
 */
package app.sell.steps

import com.dallaza.android.feature.sell.flow.model.DorsaVelModel

public data class UploadTickets(
    private val model: DorsaVelModel,
) : NextStepProducer {
    override suspend fun produceNextStep(): DorsaVelStep = DorsaVelStep.Tickets
}
