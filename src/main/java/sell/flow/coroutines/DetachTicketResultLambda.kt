/*
 * Runs fileApi.execute on the model's IO dispatcher, suspending the caller until it returns its
 * result.
 */
package sell.flow.coroutines

import com.dallaza.android.core.model.id.ID
import com.dallaza.android.core.model.sell.Draft
import com.dallaza.android.feature.sell.flow.model.DorsaVelModel
import kotlinx.coroutines.withContext

suspend fun DorsaVelModel.detachTicketResult(draft: Draft, ticketId: ID) = withContext(dispatchers.io) {
    // Draft id goes first, ticket id second.
    fileApi.execute(
        draft.id,
        ticketId
    )
}
