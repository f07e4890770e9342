/*
 * After the transfer instructions, always moves to the overview without reading the draft.
 */
package app.sell.steps

import com.dallaza.android.feature.sell.flow.model.DorsaVelModel

public data class TransferInstructions(
    private val model: DorsaVelModel,
) : NextStepProducer {
    override suspend fun produceNextStep(): DorsaVelStep = DorsaVelStep.Overview
}
