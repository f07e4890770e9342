/*
 * Runs the repository's execute and translates its flow3 DraftResult into the app.sell.result
 * DraftResult, carrying the error cause or the draft across unchanged.
 */
package sell.flow.impl

import app.sell.flow3.DraftResult as DraftResultDraftsApi
import app.sell.result.DraftResult

class ResetActiveDraftImpl(
    private val repository: CreateDraftImpl,
) {
    suspend fun resetActiveDraft(): DraftResult =
        when (val result = repository.execute()) {
            is DraftResultDraftsApi.Error ->
                DraftResult.Error(result.cause)
            is DraftResultDraftsApi.Success ->
                DraftResult.Success(result.draft)
        }
}
