/*
 * Switches the selected payment method and its customer fields, then fetches the product again so
 * the price can update.
 */
package app.checkout3

import app.checkout3.OrganiserCheckoutViewModel.UiState
import app.orders.CheckoutState
import com.dallaza.android.core.model.id.ID

internal suspend fun OrganiserCheckoutViewModel.updatePaymentMethodContinuation(
    newPaymentMethod: CheckoutState.PaymentMethod,
    customerFields: Map<ID, String>,
) {
    // Does nothing unless the screen is in the Checkout2 state.
    val currentState = (uiStateFlow.value as? UiState.Checkout2) ?: return

    // update the checkout state and mark the order price as loading
    uiState.value =
        currentState.copy(
            error = null,
            selectedPaymentMethod = newPaymentMethod,
            selectedPaymentMethodCustomerFields = customerFields,
            fetchingOrderPrice = true,
            paymentInProgress = false,
        )

    // The reload uses the product id, which this update leaves unchanged.
    val productId = currentState.product.id
    fetchProduct(productId)
}
