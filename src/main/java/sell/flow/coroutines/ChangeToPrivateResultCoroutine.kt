/*
 * Passes draft.id and the given draftId string to eventDraftApi.execute and returns its result.
 */
package sell.flow.coroutines

import com.dallaza.android.core.model.sell.Draft
import com.dallaza.android.feature.sell.flow.model.DorsaVelModel

internal suspend fun changeDraftToPrivateResult(
    model: DorsaVelModel,
    draft: Draft,
    draftId: String,
): Any? =
    model.eventDraftApi.execute(draft.id, draftId)
