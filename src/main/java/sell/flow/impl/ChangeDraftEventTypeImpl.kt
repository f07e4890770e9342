/*
 * Sends a mutation that changes a draft's event type and folds every outcome into a DorsaVelEvent.
 * The steps run in order: build the input, run the mutation, let checkForErrors throw on the first
 * reported draft error, map the draft, and wrap it in Success. Any Exception along the way becomes
 * Error.
 */
package sell.flow.impl

import app.event.mapper.DraftMapper
import app.graphql.ChangeDraftEventTypeInput
import app.sell.flow3.DorsaVelEvent
import apollo.ChangeDraftEventTypeMutation
import com.apollographql.apollo.api.Optional
import com.dallaza.android.core.model.id.ID
import com.dallaza.android.data.api.DallaZaApi
import com.dallaza.android.feature.sell.data.flow.impl.DorsaVelApiException

class ChangeDraftEventTypeImpl(
    private val dallaZa: DallaZaApi,
) {

    suspend fun execute(draftId: ID, eventTypeId: ID): DorsaVelEvent {
        return try {
            val input = ChangeDraftEventTypeInput(
                draftId = draftId,
                eventTypeId = Optional.Present(eventTypeId),
            )
            val mutation = ChangeDraftEventTypeMutation(input)
            val response = dallaZa.mutationOrThrow(mutation)

            val draftResponse = response.data.changeDraftEventType?.draftResponse
            checkForErrors(draftResponse)

            val draft = DraftMapper.mapDraftResponse(draftResponse)
                ?: throw DorsaVelApiException("Empty response")

            DorsaVelEvent.Success(draft)
        } catch (t: Exception) {
            DorsaVelEvent.Error(DorsaVelApiException(t.message.orEmpty()))
        }
    }
}
