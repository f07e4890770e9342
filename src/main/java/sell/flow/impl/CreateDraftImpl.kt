/*
 * Creates a new draft, then makes it public through ChangeDraftToPublicImpl, folding both steps
 * into one DraftResult. The draft returned on success comes from the public step, not from the
 * create reply.
 */
package sell.flow.impl

import app.event.mapper.DraftMapper
import app.sell.flow3.DraftResult
import app.sell.flow3.DorsaVelOp
import apollo.CreateDraftMutation
import com.dallaza.android.core.model.id.ID
import com.dallaza.android.data.api.DallaZaApi
import com.dallaza.android.feature.sell.data.flow.impl.DorsaVelApiException

class CreateDraftImpl(
    private val dallaZa: DallaZaApi,
    private val changeDraftToPublic: ChangeDraftToPublicImpl,
) {
    suspend fun execute(): DraftResult {
        return try {
            val mutation = CreateDraftMutation()
            val response = dallaZa.mutationOrThrow(mutation = mutation)
            val createDraft = response.data.createDraft?.draftResponse
            DraftErrorChecker.checkForErrors(createDraft)
            // The public step needs this mapped draft's id, so it can only run after mapping
            // succeeds.
            val draft = DraftMapper.mapDraftResponse(createDraft)
                ?: throw DorsaVelApiException("Empty response")
            // A freshly created draft is switched to public right away
            when(val op = changeDraftToPublic.execute(ID(draft.id))) {
                is DorsaVelOp.Success -> DraftResult.Success(op.draft)
                is DorsaVelOp.Error -> DraftResult.Error(op.cause)
            }
        } catch (e: Exception) {
            // An Error from the public step is returned as is; only exceptions thrown here are
            // wrapped again.
            DraftResult.Error(DorsaVelApiException(e.message ?: ""))
        }
    }

}
