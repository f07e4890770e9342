/*
 * Picks the step after additional info. It goes to selling price when the loaded draft's original
 * price is verified, and otherwise to the original-price step first.
 */
package app.sell.steps

import com.dallaza.android.feature.sell.flow.model.DorsaVelModel

data class AdditionalInfo(
    val model: DorsaVelModel,
) : NextStepProducer {
    override suspend fun produceNextStep(): DorsaVelStep {
        val draft = model.getOrLoadDraft()
        return if (DorsaVelModel.hasVerifiedOriginalPrice(draft)) {
            DorsaVelStep.SellingPrice
        } else {
            DorsaVelStep.OriginalPrice
        }
    }
}
