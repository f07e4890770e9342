/*
 * Sends a draft's description through one mutation and returns the mapped draft as DorsaVelReply.
 * The response's draftResponse is error-checked and mapped, and a null mapping result becomes an
 * 'Empty response' exception. That exception, like any other in the block, is wrapped into
 * DorsaVelReply.Error.
 */
package sell.flow.impl

import app.event.mapper.DraftMapper
import app.graphql.ChangeDraftDescriptionInput
import app.sell.flow3.DorsaVelReply
import apollo.ChangeDraftDescriptionMutation
import com.apollographql.apollo.api.Optional
import com.dallaza.android.core.model.id.ID
import com.dallaza.android.data.api.DallaZaApi
import com.dallaza.android.feature.sell.data.flow.impl.DorsaVelApiException

class ChangeDraftDescriptionImpl(
    private val dallaZa: DallaZaApi,
) {
    suspend fun changeDraftDescription(
        draftId: ID,
        description: String?,
    ): DorsaVelReply = try {
        // A null description is sent as Optional.Absent, so the field is omitted rather than sent
        // as an explicit null.
        val input = ChangeDraftDescriptionInput(
            description = Optional.presentIfNotNull(description),
            draftId = draftId,
        )
        val mutation = ChangeDraftDescriptionMutation(input)
        val response = dallaZa.mutationOrThrow(mutation)
        val draftResponse = response.data.changeDraftDescription?.draftResponse
        DraftErrorChecker.checkForErrors(draftResponse)
        val draft = DraftMapper.mapDraftResponse(draftResponse)
            ?: throw DorsaVelApiException("Empty response")
        DorsaVelReply.Success(draft)
    } catch (e: Exception) {
        DorsaVelReply.Error(DorsaVelApiException(e.message ?: ""))
    }
}
