package app.sell.steps

import app.deeplink.FeatureToggles
import com.dallaza.android.feature.sell.flow.model.DorsaVelModel
import ui.media.UriHolder

/**
 * Walks the sell flow: picks the step the flow starts at, and the step that follows each step,
 * through that step's NextStepProducer over the shared draft model.
 */
class Coordinator(
    private val model: DorsaVelModel,
    private val featureToggles: FeatureToggles,
    val uriHolder: UriHolder,
) {
    /**
     * The step to open first, or the exception that stopped the draft from loading.
     */
    class StartResult(
        val step: DorsaVelStep?,
        val exception: Exception?,
    )

    /**
     * Loads (or creates) the active draft first, so a failure is handed back in the result.
     * A seller who uploads tickets first starts at the upload, unless an event was given; every
     * other start is the overview, which applies a given event.
     */
    suspend fun start(ticketUploadFirst: Boolean, hasEventId: Boolean): StartResult =
        try {
            model.getOrLoadDraft()
            val step = if (ticketUploadFirst && !hasEventId) {
                DorsaVelStep.UploadTickets
            } else {
                DorsaVelStep.Overview
            }
            StartResult(step = step, exception = null)
        } catch (exception: Exception) {
            StartResult(step = null, exception = exception)
        }

    /**
     * The step after [current], read from the draft; null when none follows.
     */
    suspend fun nextStep(current: DorsaVelStep): DorsaVelStep? =
        producerFor(current)?.produceNextStep()

    private fun producerFor(step: DorsaVelStep): NextStepProducer? = when (step) {
        DorsaVelStep.EventSelection -> EventSelection(model, featureToggles)
        DorsaVelStep.EventTypeSelection -> EventTypeSelection(model)
        DorsaVelStep.TicketIssuanceMethod -> TicketIssuanceMethod(model)
        DorsaVelStep.UploadTickets -> UploadTickets(model)
        DorsaVelStep.ForwardEmail -> ForwardEmail(model)
        DorsaVelStep.TalriTroForwardEmail -> TalriTroForwardEmail(model)
        DorsaVelStep.TicketTransferScreenshotUpload -> TicketTransferScreenshotUpload(model)
        DorsaVelStep.TransferFirstInstructions -> TransferFirstInstructions(model)
        DorsaVelStep.Tickets -> Tickets(model)
        DorsaVelStep.AdditionalInfo -> AdditionalInfo(model)
        DorsaVelStep.OriginalPrice -> OriginalPrice(model)
        DorsaVelStep.SellingPrice -> SellingPrice(model)
        DorsaVelStep.TransferInstructions -> TransferInstructions(model)
        DorsaVelStep.Overview -> null
    }
}
