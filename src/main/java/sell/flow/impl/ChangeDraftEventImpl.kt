/*
 * Points a draft at another event through one mutation and returns the mapped draft as
 * DorsaVelUpdate; ResetActiveDraftWithEventImpl calls it once its repository has returned a draft.
 * Failures from the call, the error check or a null mapping all end as DorsaVelUpdate.Error.
 */
package sell.flow.impl

import app.event.mapper.DraftMapper
import app.graphql.ChangeDraftEventInput
import app.sell.flow3.DorsaVelUpdate
import apollo.ChangeDraftEventMutation
import com.apollographql.apollo.api.Optional
import com.dallaza.android.core.model.id.ID
import com.dallaza.android.data.api.DallaZaApi
import com.dallaza.android.feature.sell.data.flow.impl.DorsaVelApiException

class ChangeDraftEventImpl(
    private val dallaZa: DallaZaApi,
) {
    suspend fun changeDraftEvent(
        draftId: ID,
        eventId: ID,
    ): DorsaVelUpdate = try {
        // eventId is wrapped with Optional.present, so it is always sent in the input.
        val input = ChangeDraftEventInput(
            draftId = draftId,
            eventId = Optional.present(eventId),
        )
        val mutation = ChangeDraftEventMutation(input)
        val response = dallaZa.mutationOrThrow(mutation)
        val draftResponse = response.data.changeDraftEvent?.draftResponse
        DraftErrorChecker.checkForErrors(draftResponse)
        val draft = DraftMapper.mapDraftResponse(draftResponse)
            ?: throw DorsaVelApiException("Empty response")
        DorsaVelUpdate.Success(draft)
    } catch (e: Exception) {
        DorsaVelUpdate.Error(DorsaVelApiException(e.message ?: ""))
    }
}
