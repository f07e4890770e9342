/*
 * Publishes a draft through a GraphQL mutation and reports the mapped draft response as a
 * DraftUpdateResult, returning failures as Error results.
 */
package sell.flow.impl

import app.event.mapper.DraftMapper
import app.graphql.PublishDraftInput
import app.sell.flow3.DraftUpdateResult

import apollo.PublishDraftMutation

import com.dallaza.android.core.model.id.ID
import com.dallaza.android.data.api.DallaZaApi
import com.dallaza.android.feature.sell.data.flow.impl.DorsaVelApiException

internal class PublishDraftImpl(private val api: DallaZaApi) {

    suspend fun execute(id: ID): DraftUpdateResult {
        return try {
            val mutation = PublishDraftMutation(
                input = PublishDraftInput(draftId = id),
            )

            // Any missing level of the response, or a null from the mapper, throws Empty response,
            // which the catch converts like any other failure.
            api.mutationOrThrow(mutation)
                .data
                .publishDraft
                ?.draftResponse
                .also(DraftErrorChecker::checkForErrors)
                .run(DraftMapper::mapDraftResponse)
                ?.let(DraftUpdateResult::Success)
                ?: throw DorsaVelApiException("Empty response")
        } catch (e: Exception) {
            // The original exception is replaced by a DorsaVelApiException holding only its
            // message, which is empty when that message is null.
            DraftUpdateResult.Error(DorsaVelApiException(message = e.message.orEmpty()))
        }
    }
}
