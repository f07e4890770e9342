/*
 * Passes draft.id, draftId, section, row, seat and notes to draftSubmitApi.execute in that order
 * and returns its result; a null section, row or seat goes through as given.
 */
package sell.flow.coroutines

import com.dallaza.android.core.model.id.ID
import com.dallaza.android.core.model.sell.Draft
import com.dallaza.android.feature.sell.flow.model.DorsaVelModel

internal suspend fun changeDraftTicketSeatingResult(
    model: DorsaVelModel,
    draft: Draft,
    draftId: ID,
    section: String?,
    row: String?,
    seat: String?,
    notes: String,
): Any? {
    return model.draftSubmitApi.execute(
        draft.id,
        draftId,
        section,
        row,
        seat,
        notes
    )
}
