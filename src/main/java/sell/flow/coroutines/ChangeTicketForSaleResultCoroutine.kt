/*
 * Calls ticketSaveApi.changeDraftTicketForSale with the draft's id, the ticket id and the for-sale
 * flag, and returns its result unchanged.
 */
package sell.flow.coroutines

import com.dallaza.android.core.model.id.ID
import com.dallaza.android.core.model.sell.Draft
import com.dallaza.android.feature.sell.flow.model.DorsaVelModel

internal suspend fun changeDraftTicketForSaleResult(
    model: DorsaVelModel,
    draft: Draft,
    id: ID,
    forSale: Boolean,
): Any? =
    model.ticketSaveApi.changeDraftTicketForSale(draft.id, id, forSale)
