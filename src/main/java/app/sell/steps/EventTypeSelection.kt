/*
 * Decides the step after event-type selection from the loaded draft, and returns null until an
 * event type is set.
 */
package app.sell.steps

import com.dallaza.android.feature.sell.flow.model.DorsaVelModel

data class EventTypeSelection(
    val model: DorsaVelModel,
) : NextStepProducer {
    override suspend fun produceNextStep(): DorsaVelStep? {
        val draft = model.getOrLoadDraft()
        return if (draft.eventType != null) {
            when {
                draft.tickets.isNotEmpty() -> {
                    when {
                        // Any ticket error, required attachment or missing seating information
                        // sends the flow to the ticket list instead of additional info.
                        draft.hasTicketErrors() ||
                            draft.requiresAttachments ||
                            draft.isMissingSeatingInformation()
                        -> {
                            DorsaVelStep.Tickets
                        }
                        else -> {
                            DorsaVelStep.AdditionalInfo
                        }
                    }
                }
                // The issuance method is asked only when more than one option exists. With zero or
                // one option, the flow goes straight to upload.
                draft.ticketIssuanceMethodOptions.size > 1 -> DorsaVelStep.TicketIssuanceMethod
                else -> DorsaVelStep.UploadTickets
            }
        } else {
            null
        }
    }
}
