/*
 * Sends a mutation that sets whether one ticket of a draft is for sale and returns the updated
 * draft as a DorsaVelResult. Draft errors in the response are thrown by checkForErrors. Like any
 * other Exception here, they end as Error carrying the message only.
 */
package sell.flow.impl

import app.event.mapper.DraftMapper
import app.graphql.ChangeDraftTicketForSaleInput
import app.sell.result.DorsaVelResult
import apollo.ChangeDraftTicketForSaleMutation
import com.dallaza.android.core.model.id.ID
import com.dallaza.android.data.api.DallaZaApi
import com.dallaza.android.feature.sell.data.flow.impl.DorsaVelApiException

class ChangeDraftTicketForSaleImpl(
    private val dallaZa: DallaZaApi,
) {
    suspend fun execute(
        draftId: ID,
        ticketId: ID,
        isForSale: Boolean,
    ): DorsaVelResult {
        return try {
            val input = ChangeDraftTicketForSaleInput(
                draftId = draftId,
                ticketId = ticketId,
                forSale = isForSale,
            )
            val mutation = ChangeDraftTicketForSaleMutation(input)
            val response = dallaZa.mutationOrThrow(mutation)

            val draftResponse = response.data.changeDraftTicketForSale?.draftResponse
            checkForErrors(draftResponse)

            val draft = DraftMapper.mapDraftResponse(draftResponse)
                ?: throw DorsaVelApiException("Empty response")

            DorsaVelResult.Success(draft)
        } catch (t: Exception) {
            DorsaVelResult.Error(DorsaVelApiException(t.message.orEmpty()))
        }
    }
}
