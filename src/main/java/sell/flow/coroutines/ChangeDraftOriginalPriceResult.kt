/*
 * Sends the draft's id together with the price to draftDeleteApi and returns that call's result.
 */
package sell.flow.coroutines

import com.dallaza.android.core.model.event.Money
import com.dallaza.android.core.model.sell.Draft
import com.dallaza.android.feature.sell.flow.model.DorsaVelModel

internal suspend fun DorsaVelModel.changeDraftOriginalPriceResult(draft: Draft, price: Money) =
  draftDeleteApi(draft.id, price)
