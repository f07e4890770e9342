package sell.flow.coroutines

import com.dallaza.android.feature.sell.flow.model.DorsaVelModel

/**
 * Resets the active draft.
 */
internal suspend fun DorsaVelModel.resetActiveDraftResult() =
  eventTypeApi.resetActiveDraft()
