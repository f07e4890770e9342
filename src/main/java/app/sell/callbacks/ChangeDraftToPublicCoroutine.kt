/*
 * Loads the draft, posts overview items built from it, then submits the draft; any throwable from
 * these steps, including coroutine cancellation, goes to handleError.
 */
package app.sell.callbacks

import com.dallaza.android.feature.sell.flow.DorsaVelOverviewViewModel
import kotlinx.coroutines.CoroutineScope

public suspend fun CoroutineScope.changeDraftToPublic(viewModel: DorsaVelOverviewViewModel): Unit {
    val model = viewModel.model
    try {
        val draft = model.getOrLoadDraft()
        val list = viewModel.createOverviewItems(draft)
        viewModel.overviewItems.postEvent(list)
        model.submitDraft()
    } catch (e: Throwable) {
        viewModel.handleError(e)
    }
}
