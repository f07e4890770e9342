/*
 * Decides the step after event selection from the loaded draft, and gives null while no event is
 * chosen.
 */
package app.sell.steps

import app.deeplink.FeatureToggles
import com.dallaza.android.feature.sell.flow.model.DorsaVelModel

data class EventSelection(
    val model: DorsaVelModel,
    val featureFlagConfig: FeatureToggles,
) : NextStepProducer {
    override suspend fun produceNextStep(): DorsaVelStep? {
        val draft = model.getOrLoadDraft()
        return if (draft.event != null) {
            when {
                // Branches are checked in order, so a missing event type wins over any ticket
                // state.
                draft.eventType == null -> DorsaVelStep.EventTypeSelection
                // The ticket list is skipped only when at least one ticket is error-free and no
                // mandatory attachment is missing.
                draft.ticketsWithoutErrors().isNotEmpty() && !draft.mandatoryAttachmentsAreMissing() -> {
                    DorsaVelStep.AdditionalInfo
                }
                draft.tickets.isNotEmpty() -> DorsaVelStep.Tickets
                draft.ticketIssuanceMethodOptions.size > 1 -> DorsaVelStep.TicketIssuanceMethod
                else -> DorsaVelStep.UploadTickets
            }
        } else {
            null
        }
    }
}
