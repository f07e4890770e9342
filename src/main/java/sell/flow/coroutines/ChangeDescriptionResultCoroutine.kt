/*
 * Sends the draft's id and the new description to draftPriceApi and returns that call's untyped
 * result.
 */
package sell.flow.coroutines

import com.dallaza.android.core.model.sell.Draft
import com.dallaza.android.feature.sell.flow.model.DorsaVelModel

internal suspend fun changeDraftDescriptionResult(
    model: DorsaVelModel,
    draft: Draft,
    description: String,
): Any? =
    model.draftPriceApi.changeDraftDescription(draft.id, description)
