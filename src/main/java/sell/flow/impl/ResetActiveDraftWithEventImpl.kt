/*
 * Gets a draft from the repository, then changes its event, and folds both steps into one
 * DraftFetchResult.
 */
package sell.flow.impl

import app.sell.flow3.DraftFetchResult
import app.sell.flow3.DraftResult as DraftResultDraftsApi
import app.sell.flow3.DorsaVelUpdate
import com.dallaza.android.core.model.id.ID

class ResetActiveDraftWithEventImpl(
    private val repository: CreateDraftImpl,
    private val changeDraftEvent: ChangeDraftEventImpl,
) {
    suspend fun resetActiveDraftWithEvent(eventId: ID): DraftFetchResult {
        val draftResult = repository.execute()
        // An error here returns at once, so changeDraftEvent is never called without a draft.
        val draft = when (draftResult) {
            is DraftResultDraftsApi.Error ->
                return DraftFetchResult.Error(draftResult.cause)
            is DraftResultDraftsApi.Success ->
                draftResult.draft
        }
        // The draft's id is wrapped in ID for the second call; on success the result carries the
        // draft returned by the event change, not the one from execute.
        val updateResult = changeDraftEvent.changeDraftEvent(ID(draft.id), eventId)
        return when (updateResult) {
            is DorsaVelUpdate.Error ->
                DraftFetchResult.Error(updateResult.cause)
            is DorsaVelUpdate.Success ->
                DraftFetchResult.Success(updateResult.draft)
        }
    }
}
