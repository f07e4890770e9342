/*
 * Asks ticketListingApi to move the draft, by its id, to the given event and returns that call's
 * result as Any?.
 */
package sell.flow.coroutines

import com.dallaza.android.core.model.id.ID
import com.dallaza.android.core.model.sell.Draft
import com.dallaza.android.feature.sell.flow.model.DorsaVelModel

internal suspend fun changeDraftEventResult(
    model: DorsaVelModel,
    draft: Draft,
    eventId: ID,
): Any? =
    model.ticketListingApi.changeDraftEvent(draft.id, eventId)
