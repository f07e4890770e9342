/*
 * Runs draftRepository.execute() on the model's IO dispatcher and returns whatever it yields.
 */
package sell.flow.coroutines

import com.dallaza.android.feature.sell.flow.model.DorsaVelModel
import kotlinx.coroutines.withContext

suspend fun DorsaVelModel.getActiveOrNewDraftResult() = withContext(dispatchers.io) {
    draftRepository.execute()
}
