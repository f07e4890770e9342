/*
 * Leads to transfer instructions when the draft uses ticket transfer, otherwise to the overview.
 */
package app.sell.steps

import com.dallaza.android.core.model.sell.Draft
import com.dallaza.android.feature.sell.flow.model.DorsaVelModel

public data class SellingPrice(
    private val model: DorsaVelModel,
) : NextStepProducer {
    override suspend fun produceNextStep(): DorsaVelStep {
        val draft = model.getOrLoadDraft()
        // A null issuance method compares unequal here, so it also leads to Overview.
        return if (draft.ticketIssuanceMethod == Draft.DraftFileType.TICKET_TRANSFER) {
            DorsaVelStep.TransferInstructions
        } else {
            DorsaVelStep.Overview
        }
    }
}
