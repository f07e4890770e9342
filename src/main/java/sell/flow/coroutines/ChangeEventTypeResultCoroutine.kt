/*
 * Forwards the draft id and the chosen event id to eventRepository.changeDraftEventType and
 * returns its result unchanged.
 */
package sell.flow.coroutines

import com.dallaza.android.core.model.id.ID
import com.dallaza.android.core.model.sell.Draft
import com.dallaza.android.feature.sell.flow.model.DorsaVelModel

internal suspend fun changeDraftEventTypeResult(
    model: DorsaVelModel,
    draft: Draft,
    eventId: ID,
): Any? =
    model.eventRepository.changeDraftEventType(draft.id, eventId)
