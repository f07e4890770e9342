/*
 * Places an organizer ticket order with a GraphQL mutation and returns its order id and payment
 * URL. `execute` turns the caller's maps into input lists and sends the mutation. It then checks
 * the payload in order: server errors, then missing data, then success. Each failure is thrown as
 * `PlaceOrganizerTicketingOrderError`, and `runCatching` delivers it as `Result.failure`.
 */
package checkout.organiser

import app.graphql.OrganizerCustomerFieldInput
import app.graphql.OrganizerPersonalizationFieldInput
import app.graphql.OrganizerProductOrderError
import app.graphql.PlaceOrganizerTicketOrderInput
import app.order.placed.PlacedOrganizerTicketOrder
import app.orders.PlaceOrderErrorCode
import apollo.PlaceOrganizerTicketOrderMutation
import com.apollographql.apollo.api.Optional
import com.dallaza.android.core.model.checkout.organiser.PlaceOrganizerTicketingOrderError
import com.dallaza.android.core.model.id.ID
import com.dallaza.android.data.api.DallaZaApi

class PlaceOrganizerTicketOrder(
    private val dallaZaApi: DallaZaApi,
) {
    /**
     * `customerInformation` is keyed by field id, while `personalizationFields` is keyed by field
     * name. Its `LinkedHashMap` type keeps the insertion order in the list that is sent.
     */
    suspend fun execute(
        productId: ID,
        quantity: Int,
        paymentMethodId: ID?,
        customerInformation: Map<ID, String>,
        personalizationFields: LinkedHashMap<String, String>,
    ): Result<PlacedOrganizerTicketOrder> = runCatching {
        // `presentIfNotNull` leaves out the payment method when it is null. Personalization uses
        // `Optional.present`, so a list is always sent, even an empty one.
        val mutation = PlaceOrganizerTicketOrderMutation(
            PlaceOrganizerTicketOrderInput(
                productId = productId,
                quantity = quantity,
                orderPaymentMethodId = Optional.presentIfNotNull(paymentMethodId),
                customerInformation = customerInformation.map {
                    // Each map entry becomes one input item. For example, {A → "x", B → "y"}
                    // becomes two `OrganizerCustomerFieldInput`s.
                    OrganizerCustomerFieldInput(fieldId = it.key, value = it.value)
                },
                personalizationInformation = Optional.present(
                    personalizationFields.map {
                        OrganizerPersonalizationFieldInput(name = it.key, value = it.value)
                    },
                ),
            ),
        )

        // Checks run in a fixed order. Only the first server error is raised, and any others are
        // dropped. A null `placeOrganizerTicketOrder` gives the same generic error as a missing
        // order or URL.
        mutation.let { query ->
            dallaZaApi.mutationOrThrow(mutation = query)
                .data
                .placeOrganizerTicketOrder?.let { result ->
                    result.errors?.firstOrNull()?.let { error ->
                        throw PlaceOrganizerTicketingOrderError(
                            errorCode = error.code.toValidationError(),
                            message = error.message,
                            field = error.field,
                        )
                    }

                    // Both a non-blank URL and an order are required. For example, a paymentUrl of
                    // "  " fails. After this check both values are non-null, so the success line
                    // below can read them directly.
                    require(!result.paymentUrl.isNullOrBlank() && result.order != null) {
                        // This lazy message block throws its own error before `require` can build
                        // an `IllegalArgumentException`. The caller therefore sees
                        // `PlaceOrganizerTicketingOrderError` with `FAILED_TO_PLACE_ORDER`.
                        throw PlaceOrganizerTicketingOrderError(
                            errorCode = PlaceOrderErrorCode.FAILED_TO_PLACE_ORDER,
                            message = "Missing order id or payment URL",
                            field = null,
                        )
                    }

                    PlacedOrganizerTicketOrder(id = result.order.id, paymentUrl = result.paymentUrl)
                } ?: throw PlaceOrganizerTicketingOrderError(
                    errorCode = PlaceOrderErrorCode.FAILED_TO_PLACE_ORDER,
                    message = "Missing order id or payment URL",
                    field = null,
                )
        }
    }

    /**
     * Maps server error codes one-to-one onto app codes. Codes added on the server after
     * generation arrive as `UNKNOWN__` and become `UNKNOWN`.
     */
    private fun OrganizerProductOrderError.toValidationError(): PlaceOrderErrorCode = when (this) {
        OrganizerProductOrderError.FAILED_TO_PLACE_ORDER -> PlaceOrderErrorCode.FAILED_TO_PLACE_ORDER
        OrganizerProductOrderError.INVALID_DATE_OF_BIRTH -> PlaceOrderErrorCode.INVALID_DATE_OF_BIRTH
        OrganizerProductOrderError.INVALID_QUANTITY -> PlaceOrderErrorCode.INVALID_QUANTITY
        OrganizerProductOrderError.MAX_QUANTITY_PER_ORDER_EXCEEDED -> PlaceOrderErrorCode.MAX_QUANTITY_PER_ORDER_EXCEEDED
        OrganizerProductOrderError.MIN_QUANTITY_PER_ORDER_NOT_REACHED -> PlaceOrderErrorCode.MIN_QUANTITY_PER_ORDER_NOT_REACHED
        OrganizerProductOrderError.MISSING_CUSTOMER_INFORMATION -> PlaceOrderErrorCode.MISSING_CUSTOMER_INFORMATION
        OrganizerProductOrderError.PRODUCT_FULLY_RESERVED -> PlaceOrderErrorCode.PRODUCT_FULLY_RESERVED
        OrganizerProductOrderError.PRODUCT_NOT_AVAILABLE -> PlaceOrderErrorCode.PRODUCT_NOT_AVAILABLE
        OrganizerProductOrderError.PRODUCT_NOT_FOUND -> PlaceOrderErrorCode.PRODUCT_NOT_FOUND
        OrganizerProductOrderError.SWITCHING_TO_NEXT_AVAILABLE_PRODUCT -> PlaceOrderErrorCode.SWITCHING_TO_NEXT_AVAILABLE_PRODUCT
        OrganizerProductOrderError.USER_DATA_BLACKLISTED_BY_ORGANIZER -> PlaceOrderErrorCode.USER_DATA_BLACKLISTED_BY_ORGANIZER
        OrganizerProductOrderError.UNKNOWN__ -> PlaceOrderErrorCode.UNKNOWN
    }
}
