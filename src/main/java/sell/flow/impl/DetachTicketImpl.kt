/*
 * Detaches a ticket from a draft with a GraphQL mutation and returns the updated draft mapped to
 * the domain model. Exceptions thrown inside the try, including one raised when the response maps
 * to nothing, come back as DraftLoadResult.Error.
 */
package sell.flow.impl

import app.event.mapper.DraftMapper
import app.graphql.DetachTicketInput
import app.sell.flow3.DraftLoadResult
import apollo.DetachTicketMutation
import com.dallaza.android.core.model.id.ID
import com.dallaza.android.data.api.DallaZaApi
import com.dallaza.android.feature.sell.data.flow.impl.DorsaVelApiException

internal class DetachTicketImpl(
    private val dallaZa: DallaZaApi,
) {

    suspend fun execute(
        draftId: ID,
        ticketId: ID,
    ): DraftLoadResult {
        return try {
            dallaZa.mutationOrThrow(
                DetachTicketMutation(
                    DetachTicketInput(
                        draftId = draftId,
                        ticketId = ticketId,
                    )
                )
            ).data.detachTicket.draftResponse.run {
                checkForErrors()
                // When the mapper returns null, the exception thrown here is caught below, so the
                // caller gets an Error whose message is "Empty response".
                DraftMapper.mapDraftResponse(this)?.let { draft ->
                    DraftLoadResult.Success(draft)
                } ?: throw DorsaVelApiException("Empty response")
            }
        } catch (e: Exception) {
            DraftLoadResult.Error(DorsaVelApiException(e.message ?: ""))
        }
    }
}
