/*
 * Handles the pay button. It first records a tracking event built from the checkout state captured
 * when the handler was created. It then reads the view model's live state and starts payment on
 * the io dispatcher with the submitted personalization fields.
 */
package app.checkout3

import androidx.lifecycle.viewModelScope
import app.checkout3.OrganiserCheckoutViewModel.UiState
import app.checkout3.OrganiserCheckoutViewModel.UiState.Checkout
import app.tracking2.TrackingSinks
import kotlinx.coroutines.launch

internal class PayClickedHandler(
    private val host: TrackingSinks,
    private val state: UiState,
    private val viewModel: OrganiserCheckoutViewModel
) : (List<PaymentMethodPersonalizationField>) -> Unit {

    override fun invoke(fields: List<PaymentMethodPersonalizationField>) {
        // The handler is built only in the Checkout branch of CheckoutBottomSheetContent, so this
        // cast holds there; any other state would throw ClassCastException.
        val checkout = state as Checkout
        val product = checkout.product
        val price = product.price
        val ticketProvider = product.organizer.ticketProvider
        val selectedPaymentMethod1 = checkout.selectedPaymentMethod
        val quantity = checkout.amount
        host.tracker.track(
            destinations("rudder_event"),
            "Organizer Checkout Pay Clicked",
            mapOf(
                "eventId" to product.eventId?.extractUUID(),
                "eventName" to product.eventName,
                "eventTypeId" to product.eventTypeId.extractUUID(),
                "eventTypeName" to product.eventTypeName,
                "ticketProviderId" to ticketProvider.id.extractUUID(),
                "ticketProvider" to ticketProvider.name,
                "selectedPaymentMethod" to selectedPaymentMethod1?.name,
                "ticketQuantity" to quantity,
                "displayPrice.amount" to price.amountCents,
                "displayPrice.currency" to price.currency?.code
            )
        )
        // Payment uses the current flow value rather than the captured state, so later selections
        // are included. If the state is no longer Checkout, nothing starts, even though the click
        // was already tracked.
        val currentState = viewModel.uiStateFlow.value as? Checkout ?: return
        // Because this runs on viewModelScope, it outlives the composable and is cancelled with
        // the view model.
        viewModel.viewModelScope.launch(viewModel.dispatchers.io) {
            viewModel.startPayment(
                uiState = currentState,
                personalizationFields = fields
            )
        }
    }
}
