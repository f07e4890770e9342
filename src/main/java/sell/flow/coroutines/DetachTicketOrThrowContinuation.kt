package sell.flow.coroutines

import com.dallaza.android.core.model.id.ID
import com.dallaza.android.feature.sell.flow.model.DorsaVelModel

// Resolves the active draft first, then detaches the ticket from it.
suspend fun DorsaVelModel.detachTicketOrThrow(ticketId: ID) =
    detachTicketResult(getActiveOrNewDraftOrThrow(), ticketId)
