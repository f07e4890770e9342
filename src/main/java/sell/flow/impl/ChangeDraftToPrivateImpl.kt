/*
 * Makes a draft private for one email address and returns the draft as DorsaVelLoad. It follows
 * the same sequence as the other draft mutations: build the input, send it through
 * mutationOrThrow, check errors, then map the response. Every exception is turned into
 * DorsaVelLoad.Error.
 */
package sell.flow.impl

import app.event.mapper.DraftMapper
import app.graphql.ChangeDraftToPrivateInput
import app.sell.flow3.DorsaVelLoad
import apollo.ChangeDraftToPrivateMutation
import com.dallaza.android.core.model.id.ID
import com.dallaza.android.data.api.DallaZaApi
import com.dallaza.android.feature.sell.data.flow.impl.DorsaVelApiException

class ChangeDraftToPrivateImpl(private val dallaZa: DallaZaApi) {
    suspend fun execute(draftId: ID, email: String): DorsaVelLoad {
        return try {
            val input = ChangeDraftToPrivateInput(
                draftId = draftId,
                email = email,
            )
            val mutation = ChangeDraftToPrivateMutation(
                input = input,
            )
            val response = dallaZa.mutationOrThrow(mutation = mutation)
            // A missing changeDraftToPrivate payload leaves this null, which the checker and
            // mapper receive as is.
            val changeDraftToPrivate =
                response.data.changeDraftToPrivate?.draftResponse
            DraftErrorChecker.checkForErrors(changeDraftToPrivate)
            // If mapping yields no draft, the thrown "Empty response" ends up as an Error result.
            val draft = DraftMapper.mapDraftResponse(changeDraftToPrivate)
                ?: throw DorsaVelApiException("Empty response")
            DorsaVelLoad.Success(draft)
        } catch (e: Exception) {
            DorsaVelLoad.Error(DorsaVelApiException(e.message ?: ""))
        }
    }

}
