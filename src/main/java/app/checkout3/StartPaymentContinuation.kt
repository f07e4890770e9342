/*
 * Places an order for the current checkout and follows it until it reaches a final state. The UI
 * is first marked as paying, the order is sent on the IO dispatcher, and on success the payment
 * URL is emitted before the payment status is polled. Every later state is built from the snapshot
 * passed in, not from the latest state. A product-switch error instead fetches the product again
 * and emits its new id.
 */
package app.checkout3

import app.checkout3.OrganiserCheckoutViewModel.Event2
import app.checkout3.OrganiserCheckoutViewModel.UiState
import app.filter.mapping.FormField
import app.filter.mapping.toValueMap
import app.orders.PlaceOrderErrorCode
import app.orders.PlaceOrganizerTicketingOrderResult
import com.dallaza.android.core.model.checkout.organiser.PlaceOrganizerTicketingOrderError
import kotlinx.coroutines.withContext

internal suspend fun OrganiserCheckoutViewModel.continueStartPayment(currentState: UiState.Checkout2, paymentMethodFormFields: List<FormField<*>>) {

    // Clearing error hides any earlier failure while this attempt runs.
    uiState.value =
        currentState.copy(
            paymentInProgress = true,
            error = null,
            fetchingOrderPrice = false,
        )

    // A null selected method is sent as a null id and missing customer fields as an empty map. The
    // form fields are turned into a value map.
    val result = withContext(dispatchers.io) {
        orderRepository.execute(
            productId = currentState.product.id,
            quantity = currentState.amount,
            paymentMethodId = currentState.selectedPaymentMethod?.id,
            paymentMethodCustomerFields = currentState.selectedPaymentMethodCustomerFields.orEmpty(),
            paymentMethodAdditionalFields = paymentMethodFormFields.toValueMap(),
        )
    }

    val exception = result.exceptionOrNull()
    if (exception == null) {
        // exceptionOrNull was null, so getOrThrow returns the order data here.
        val data = result.getOrThrow()

        // The URL is emitted before polling starts, so the screen can open it while the status is
        // being checked.
        events.emit(Event2.OpenPaymentUrl(data.paymentUrl))

        // collect suspends until the polling flow ends, so this function does not return while
        // statuses keep arriving. Each status is handled in the order it arrives.
        pollPaymentStatus(data.orderId, this).collect { event ->
            when (event.status) {

                // Confirmation replaces the checkout with a completion state. It carries the order
                // links plus the ticket provider name and email from the snapshot.
                PlaceOrganizerTicketingOrderResult.Status.CONFIRMED -> {
                    uiState.value =
                        UiState.OrderComplete(
                            personalizationUrl = event.personalizationUrl,
                            viewOrderUrl = event.downloadUrl,
                            ticketSaver = currentState.ticketProviderName,
                            email = currentState.email,
                        )
                }

                // Both statuses restore the snapshot taken at entry with the default error and
                // clear the in-progress flag.
                PlaceOrganizerTicketingOrderResult.Status.PRERESERVATION,
                PlaceOrganizerTicketingOrderResult.Status.FAILED -> {
                    // show the user that the payment has failed
                    uiState.value =
                        currentState.copy(
                            error = UiState.Checkout2.PaymentMethod2.Default.instance,
                            paymentInProgress = false,
                            fetchingOrderPrice = false,
                        )
                }

                PlaceOrganizerTicketingOrderResult.Status.STARTED -> {
                    // do nothing
                }
            }
        }
    } else {
        // Only this error code leads to a refetch; every other failure falls to the final branch.
        if (
            exception is PlaceOrganizerTicketingOrderError &&
            exception.code == PlaceOrderErrorCode.SWITCHING_TO_NEXT_AVAILABLE_PRODUCT
        ) {
            // The product is requested again with amount 1 and no codes. On success no UI state is
            // set here; only the new product id is emitted.
            val refreshedProduct = productRepository.execute(
                productId = currentState.product.id,
                amount = 1,
                countryCode = currentState.countryCode,
                codes = null,
            )
            val refreshedProductException = refreshedProduct.exceptionOrNull()
            if (refreshedProductException == null) {
                events.emit(Event2.ProductIdChanged(refreshedProduct.getOrThrow().productId))
            } else {
                // A present error message becomes a FromApi error, while a null message falls back
                // to the default error.
                uiState.value =
                    currentState.copy(
                        error = refreshedProductException.message?.let { UiState.Checkout2.PaymentMethod2.FromApi(message = it) }
                            ?: UiState.Checkout2.PaymentMethod2.Default.instance,
                        paymentInProgress = false,
                        fetchingOrderPrice = false,
                    )
            }
        } else {
            // The order failure itself is mapped the same way as the refetch failure above.
            uiState.value =
                currentState.copy(
                    error = exception.message?.let { UiState.Checkout2.PaymentMethod2.FromApi(message = it) }
                        ?: UiState.Checkout2.PaymentMethod2.Default.instance,
                    paymentInProgress = false,
                    fetchingOrderPrice = false,
                )
        }
    }
}
