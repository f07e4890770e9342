/*
 * Loads the draft and passes it to proceedWithDraft with true; any throwable, including
 * cancellation, is routed to handleError.
 */
package app.sell.callbacks

import com.dallaza.android.feature.sell.flow.DorsaVelOverviewViewModel
import kotlinx.coroutines.CoroutineScope

public suspend fun CoroutineScope.confirmPotentialHighRisk(viewModel: DorsaVelOverviewViewModel): Unit {
    try {
        val draft = viewModel.model.getOrLoadDraft()
        viewModel.proceedWithDraft(draft, true)
    } catch (e: Throwable) {
        viewModel.handleError(e)
    }
}
