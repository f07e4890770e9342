package app.sell.steps

import com.dallaza.android.feature.sell.flow.model.DorsaVelModel

public data class TicketIssuanceMethod(
    private val model: DorsaVelModel,
) : NextStepProducer {
    override suspend fun produceNextStep(): DorsaVelStep? {
        val draft = model.getOrLoadDraft()
        // Chooses the upload step by the issuance method's declaration order; a missing method or
        // the second declared method has no next step.
        return when (draft.ticketIssuanceMethod?.ordinal) {
            // Routing by ordinal means that reordering or inserting enum constants silently
            // changes these routes, so keep this table aligned with the declaration order.
            0, 3 -> DorsaVelStep.UploadTickets
            2 -> DorsaVelStep.ForwardEmail
            6 -> DorsaVelStep.TalriTroForwardEmail
            4 -> DorsaVelStep.TicketTransferScreenshotUpload
            5 -> DorsaVelStep.TransferFirstInstructions
            else -> null
        }
    }
}
