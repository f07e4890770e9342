package app.autobuy2

import app.payment.setup.AutoBuy2
import com.dallaza.android.core.model.id.ID

/**
 * Loads the auto buy of the given event.
 */
suspend fun SubmitAutoBuyEffect(
    autoBuyViewModel: EditAutoBuyViewModel,
    eventId: ID,
    autoBuy: AutoBuy2,
) {
    autoBuyViewModel.load(eventId, autoBuy)
}
