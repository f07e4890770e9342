package app.autobuy2

import app.payment.setup.AutoBuy2
import com.dallaza.android.core.model.id.ID

/**
 * Shows the loading state and loads the auto buy of the event again.
 */
fun SubmitAutoBuyAction(
    autoBuyViewModel: EditAutoBuyViewModel,
    eventId: ID,
    autoBuy: AutoBuy2,
): Function0<Unit> {
    return {
        autoBuyViewModel.state.value = EditAutoBuyViewModel.UiState.Loading
        autoBuyViewModel.load(eventId, autoBuy)
    }
}
