/*
 * Runs ticketIssuanceApi.execute() on the model's IO dispatcher and returns its result.
 */
package sell.flow.coroutines

import com.dallaza.android.feature.sell.flow.model.DorsaVelModel
import kotlinx.coroutines.withContext

suspend fun DorsaVelModel.deleteActiveDraftResult() = withContext(dispatchers.io) {
    ticketIssuanceApi.execute()
}
