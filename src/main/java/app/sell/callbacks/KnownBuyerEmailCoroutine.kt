/*
 * Rebuilds overview items from the draft and posts them; nothing is caught here, so a loading
 * failure propagates to the caller.
 */
package app.sell.callbacks

import com.dallaza.android.feature.sell.flow.DorsaVelOverviewViewModel
import kotlinx.coroutines.CoroutineScope

public suspend fun CoroutineScope.knownBuyerEmailChanged(viewModel: DorsaVelOverviewViewModel): Unit {
    val stateFlow = viewModel.overviewItems
    val draft = viewModel.model.getOrLoadDraft()
    stateFlow.postEvent(viewModel.createOverviewItems(draft))
}
