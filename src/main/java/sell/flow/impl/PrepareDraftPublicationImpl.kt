/*
 * Asks the server to prepare a draft for publication and reports the mapped response as a
 * DraftOutcome, with failures returned as an Error instead of thrown.
 */
package sell.flow.impl

import app.event.mapper.DraftMapper
import app.graphql.PrepareDraftPublicationInput
import app.sell.flow3.DraftOutcome

import apollo.PrepareDraftPublicationMutation

import com.dallaza.android.core.model.id.ID
import com.dallaza.android.data.api.DallaZaApi
import com.dallaza.android.feature.sell.data.flow.impl.DorsaVelApiException

internal class PrepareDraftPublicationImpl(private val api: DallaZaApi) {

    suspend fun execute(id: ID): DraftOutcome {
        return try {
            val mutation = PrepareDraftPublicationMutation(
                input = PrepareDraftPublicationInput(draftId = id),
            )

            // The error checker runs first on the raw, possibly null, response. A null at any
            // later step, including the mapper's result, ends in Empty response.
            api.mutationOrThrow(mutation)
                .data
                .prepareDraftPublication
                ?.draftResponse
                .also(DraftErrorChecker::checkForErrors)
                .run(DraftMapper::mapDraftResponse)
                ?.let(DraftOutcome::Success)
                ?: throw DorsaVelApiException("Empty response")
        } catch (e: Exception) {
            // Unlike the sibling mutations, the caught exception itself is kept, so
            // PublishDraftCombinedImpl can rethrow it unchanged.
            DraftOutcome.Error(e)
        }
    }
}
