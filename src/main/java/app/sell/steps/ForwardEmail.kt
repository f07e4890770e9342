/*
 * Always continues to the tickets step without reading the model or its draft.
 */
package app.sell.steps

import com.dallaza.android.feature.sell.flow.model.DorsaVelModel

data class ForwardEmail(
    val model: DorsaVelModel,
) : NextStepProducer {
    override suspend fun produceNextStep(): DorsaVelStep? = when {
        else -> DorsaVelStep.Tickets
    }
}
