/*
 * Calls ticketsApi with the draft's own id followed by draftId, returning the call's result.
 */
package sell.flow.coroutines

import com.dallaza.android.core.model.id.ID
import com.dallaza.android.core.model.sell.Draft
import com.dallaza.android.feature.sell.flow.model.DorsaVelModel

internal suspend fun DorsaVelModel.removeDraftFileResult(draft: Draft, draftId: ID) =
  ticketsApi(draft.id, draftId)
