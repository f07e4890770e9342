/*
 * Makes a draft public by id and returns the updated draft as DorsaVelOp. It uses the same
 * mutationOrThrow, error-check and map sequence as the other draft changes. Failures come back as
 * DorsaVelOp.Error rather than being thrown.
 */
package sell.flow.impl

import app.event.mapper.DraftMapper
import app.graphql.ChangeDraftToPublicInput
import app.sell.flow3.DorsaVelOp
import apollo.ChangeDraftToPublicMutation
import com.dallaza.android.core.model.id.ID
import com.dallaza.android.data.api.DallaZaApi
import com.dallaza.android.feature.sell.data.flow.impl.DorsaVelApiException

class ChangeDraftToPublicImpl(private val dallaZa: DallaZaApi) {
    suspend fun execute(draftId: ID): DorsaVelOp {
        return try {
            val input = ChangeDraftToPublicInput(draftId)
            val mutation = ChangeDraftToPublicMutation(
                input = input,
            )
            val response = dallaZa.mutationOrThrow(mutation = mutation)
            // Null here means the reply carried no draftResponse; mapping then decides whether an
            // empty result is raised.
            val changeDraftToPublic = response.data.changeDraftToPublic?.draftResponse
            DraftErrorChecker.checkForErrors(changeDraftToPublic)
            val draft = DraftMapper.mapDraftResponse(changeDraftToPublic)
                ?: throw DorsaVelApiException("Empty response")
            DorsaVelOp.Success(draft)
        } catch (e: Exception) {
            DorsaVelOp.Error(DorsaVelApiException(e.message ?: ""))
        }
    }

}
