/*
 * Fetches a draft on the io dispatcher, records it through updateDraft, then returns it.
 */
package sell.flow.coroutines

import com.dallaza.android.core.model.sell.Draft
import com.dallaza.android.feature.sell.flow.model.DorsaVelModel
import kotlinx.coroutines.withContext
import app.sell.flow3.DraftState2

internal suspend fun DorsaVelModel.refreshActiveOrCreateDraftOrThrow(): Draft {
  val draft =
    when (val result = withContext(dispatchers.io) { draftRepository() }) {
      is DraftState2.ActiveDraft -> result.draft
      is DraftState2.NewDraft -> result.draft
      is DraftState2.Error -> throw result.cause
    }
  // Reached only with a draft; an Error result throws its cause before updateDraft runs.
  updateDraft(draft)
  return draft
}
