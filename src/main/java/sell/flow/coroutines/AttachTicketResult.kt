/*
 * Calls dateRangeApi with the draft's own id, then draftId and ticketId, returning whatever it
 * yields.
 */
package sell.flow.coroutines

import com.dallaza.android.core.model.id.ID
import com.dallaza.android.core.model.sell.Draft
import com.dallaza.android.feature.sell.flow.model.DorsaVelModel

internal suspend fun DorsaVelModel.attachTicketResult(draft: Draft, draftId: ID, ticketId: ID) =
  dateRangeApi(draft.id, draftId, ticketId)
