/*
 * Calls draftPublishApi with the draft's id and returns its result unchanged.
 */
package sell.flow.coroutines

import com.dallaza.android.core.model.sell.Draft
import com.dallaza.android.feature.sell.flow.model.DorsaVelModel

internal suspend fun DorsaVelModel.setNewDraftSellingPriceResult(draft: Draft) =
  draftPublishApi(draft.id)
