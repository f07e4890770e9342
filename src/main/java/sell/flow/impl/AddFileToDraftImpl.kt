/*
 * Adds an externally stored file to a draft through a GraphQL mutation. It reports the mapped
 * draft response as a DorsaVelResult, so failures come back as an Error result rather than a
 * thrown exception.
 */
package sell.flow.impl

import app.event.mapper.DraftMapper
import app.graphql.AddDraftFileInput
import app.sell.flow3.DorsaVelResult

import apollo.AddFileToDraftMutation

import com.dallaza.android.core.model.id.ID
import com.dallaza.android.data.api.DallaZaApi
import com.dallaza.android.feature.sell.data.flow.impl.DorsaVelApiException

internal class AddFileToDraftImpl(private val api: DallaZaApi) {

    suspend fun execute(id: ID, externalFileId: String): DorsaVelResult {
        return try {
            // The chain yields Success only when the mapper returns non-null. A missing
            // addFileToDraft or draftResponse, or a null mapping, throws Empty response, which the
            // catch below turns into an Error.
            api.mutationOrThrow(
                mutation = AddFileToDraftMutation(
                    input = AddDraftFileInput(
                        draftId = id,
                        externalFileId = externalFileId,
                    ),
                ),
            )
                .data
                .addFileToDraft
                ?.draftResponse
                .also(DraftErrorChecker::checkForErrors)
                .run(DraftMapper::mapDraftResponse)
                ?.let(DorsaVelResult::Success)
                ?: throw DorsaVelApiException("Empty response")
        } catch (e: Exception) {
            // Only the message is carried into the new exception; a null message becomes an empty
            // string.
            DorsaVelResult.Error(DorsaVelApiException(message = e.message.orEmpty()))
        }
    }
}
