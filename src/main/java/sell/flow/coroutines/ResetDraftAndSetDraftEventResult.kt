/*
 * Delegates to sellingPriceApi.resetActiveDraftWithEvent with the given draftId, returning its
 * result.
 */
package sell.flow.coroutines

import com.dallaza.android.core.model.id.ID
import com.dallaza.android.feature.sell.flow.model.DorsaVelModel

internal suspend fun DorsaVelModel.resetDraftAndSetDraftEventResult(draftId: ID) =
  sellingPriceApi.resetActiveDraftWithEvent(draftId)
