/*
 * The original-price step always leads to selling price, without reading the model.
 */
package app.sell.steps

import com.dallaza.android.feature.sell.flow.model.DorsaVelModel

data class OriginalPrice(
    val model: DorsaVelModel,
) : NextStepProducer {
    override suspend fun produceNextStep(): DorsaVelStep? = when {
        else -> DorsaVelStep.SellingPrice
    }
}
