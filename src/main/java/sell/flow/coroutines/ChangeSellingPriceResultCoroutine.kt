/*
 * Sends the draft id and the new price to pricingService.changeDraftSellingPrice and returns its
 * result as Any?.
 */
package sell.flow.coroutines

import com.dallaza.android.core.model.event.Money
import com.dallaza.android.core.model.sell.Draft
import com.dallaza.android.feature.sell.flow.model.DorsaVelModel

internal suspend fun changeDraftSellingPriceResult(
    model: DorsaVelModel,
    draft: Draft,
    price: Money,
): Any? =
    model.pricingService.changeDraftSellingPrice(draft.id, price)
