/*
 * Removes one file from a draft through a GraphQL mutation and returns the updated draft as a
 * DraftSubmitResult, with failures returned as Error results.
 */
package sell.flow.impl

import app.event.mapper.DraftMapper
import app.graphql.RemoveDraftFileInput
import app.sell.flow3.DraftSubmitResult

import apollo.RemoveDraftFileMutation

import com.dallaza.android.core.model.id.ID
import com.dallaza.android.data.api.DallaZaApi
import com.dallaza.android.feature.sell.data.flow.impl.DorsaVelApiException

internal class RemoveDraftFileImpl(private val api: DallaZaApi) {

    suspend fun execute(draftId: ID, fileId: ID): DraftSubmitResult {
        return try {
            val mutation = RemoveDraftFileMutation(
                input = RemoveDraftFileInput(
                    draftId = draftId,
                    fileId = fileId,
                ),
            )

            // Unlike the other draft mutations, the error check runs on the whole response but
            // only the nested draft.draft object is mapped, with DraftMapper.mapDraft. A null at
            // any of these levels, or from the mapper, throws Empty response.
            api.mutationOrThrow(mutation)
                .data
                .removeDraftFile
                ?.draftResponse
                .also(DraftErrorChecker::checkForErrors)
                ?.draft
                ?.draft
                .run(DraftMapper::mapDraft)
                ?.let(DraftSubmitResult::Success)
                ?: throw DorsaVelApiException("Empty response")
        } catch (e: Exception) {
            // Only the message survives into the returned error; a null message becomes an empty
            // string.
            DraftSubmitResult.Error(DorsaVelApiException(message = e.message.orEmpty()))
        }
    }
}
