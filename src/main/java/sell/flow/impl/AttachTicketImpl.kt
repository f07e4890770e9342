/*
 * Sends one attach-ticket mutation for a draft and reports the resulting draft as a
 * DorsaVelOutcome. The three IDs go into the input, and the response's draftResponse is
 * error-checked and then mapped. Any exception along the way ends as DorsaVelOutcome.Error,
 * including the 'Empty response' one raised when mapping yields null.
 */
package sell.flow.impl

import app.event.mapper.DraftMapper
import app.graphql.AttachTicketInput
import app.sell.flow3.DorsaVelOutcome
import apollo.AttachTicketMutation
import com.dallaza.android.core.model.id.ID
import com.dallaza.android.data.api.DallaZaApi
import com.dallaza.android.feature.sell.data.flow.impl.DorsaVelApiException

class AttachTicketImpl(
    private val dallaZa: DallaZaApi,
) {
    suspend fun attachTicket(
        draftId: ID,
        ticketId: ID,
        attachedToTicketId: ID,
    ): DorsaVelOutcome = try {
        val input = AttachTicketInput(
            attachedToTicketId = attachedToTicketId,
            draftId = draftId,
            ticketId = ticketId,
        )
        val mutation = AttachTicketMutation(input)
        val response = dallaZa.mutationOrThrow(mutation)
        val draftResponse = response.data.attachTicket.draftResponse
        DraftErrorChecker.checkForErrors(draftResponse)
        val draft = DraftMapper.mapDraftResponse(draftResponse)
            ?: throw DorsaVelApiException("Empty response")
        DorsaVelOutcome.Success(draft)
    } catch (e: Exception) {
        // A null exception message becomes an empty string.
        DorsaVelOutcome.Error(DorsaVelApiException(e.message ?: ""))
    }
}
