/*
 * Puts the view model back into Loading and requests the same event and ticket type again.
 */
package app.autobuy

import com.dallaza.android.core.model.id.ID

internal class RetryAddToCartAction(val viewModel: ConfigureAutoBuyViewModel, val eventId: ID, val ticketTypeId: ID) : () -> Unit {
    override fun invoke() {
        viewModel.state.value = ConfigureAutoBuyViewModel.UiState.Loading
        viewModel.load(eventId, ticketTypeId)
    }
}
