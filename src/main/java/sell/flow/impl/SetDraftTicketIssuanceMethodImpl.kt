/*
 * Translates the app's Draft.DraftFileType into the API's TicketIssuanceMethod, sends the
 * change-issuance-method mutation and returns the updated draft as a DraftCreateResult. Errors
 * reported in the draft response are thrown by checkForErrors and caught below. As a result, every
 * failure reaches the caller as Error rather than as a thrown exception.
 */
package sell.flow.impl

import app.event.mapper.DraftMapper
import app.graphql.ChangeTicketIssuanceMethodInput
import app.graphql.TicketIssuanceMethod
import app.sell.flow3.DraftCreateResult
import apollo.ChangeTicketIssuanceMethodMutation
import com.dallaza.android.core.model.id.ID
import com.dallaza.android.core.model.sell.Draft
import com.dallaza.android.data.api.DallaZaApi
import com.dallaza.android.feature.sell.data.flow.impl.DorsaVelApiException

/**
 * Changes the [Draft.DraftFileType] using [ID] of the [Draft].
 * Returns a [Draft] wrapped in a [DraftCreateResult]
 */
class SetDraftTicketIssuanceMethodImpl(
    private val dallaZa: DallaZaApi,
) {

    suspend fun execute(
        draftId: ID,
        draftSource: Draft.DraftFileType,
    ): DraftCreateResult {
        return try {
            // Each file type maps to the method of the same name. The when has no else branch, so
            // a new DraftFileType value must get a case here before this compiles.
            val ticketIssuanceMethod = when (draftSource) {
                Draft.DraftFileType.PDF -> TicketIssuanceMethod.PDF
                Draft.DraftFileType.CLOSED_LOOP -> TicketIssuanceMethod.CLOSED_LOOP
                Draft.DraftFileType.EMAIL -> TicketIssuanceMethod.EMAIL
                Draft.DraftFileType.IMAGE -> TicketIssuanceMethod.IMAGE
                Draft.DraftFileType.TICKET_TRANSFER -> TicketIssuanceMethod.TICKET_TRANSFER
            }
            val input = ChangeTicketIssuanceMethodInput(
                draftId = draftId,
                ticketIssuanceMethod = ticketIssuanceMethod
            )

            val mutation = ChangeTicketIssuanceMethodMutation(input)
            val response = dallaZa.mutationOrThrow(mutation)

            // changeTicketIssuanceMethod is read here without a safe call. A null draftResponse
            // passes checkForErrors unchanged and is left to the mapper, whose null result becomes
            // "Empty response".
            val draftResponse = response.data.changeTicketIssuanceMethod.draftResponse
            checkForErrors(draftResponse)

            val draft = DraftMapper.mapDraftResponse(draftResponse)
                ?: throw DorsaVelApiException("Empty response")

            DraftCreateResult.Success(draft)
        } catch (t: Exception) {
            DraftCreateResult.Error(DorsaVelApiException(t.message.orEmpty()))
        }
    }
}
