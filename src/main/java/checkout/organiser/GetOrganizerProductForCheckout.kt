/*
 * Fetches one organizer product for checkout and turns the GraphQL result into a `CheckoutState`,
 * carrying price, organizer form fields, order prices and payment methods. `execute` builds the
 * query, runs it through `DallaZaApi` and hands the `OnOrganizerProduct` fragment to
 * `mapToOrganizerProduct`. That mapper is a pure conversion with no state of its own. Every
 * failure is returned as `Result.failure` instead of being thrown: an unknown country code, a
 * query error, or a node of another type.
 */
package checkout.organiser

import app.event.mapper.toMoney
import app.event.mapper.toTicketProvider
import app.form.OrganizerFormField
import app.form.OrganizerFormFieldType
import app.form.OrganizerFormOption
import app.graphql.AvailablePaymentMethodField
import app.graphql.CountryCode
import app.graphql.OrganizerCustomerFieldType
import app.orders.CheckoutState
import apollo.GetOrganizerProductForCheckoutQuery
import com.apollographql.apollo.api.Optional
import com.dallaza.android.core.model.id.ID
import com.dallaza.android.data.api.DallaZaApi

/**
 * Stateless wrapper around the API, so one instance can serve any number of calls.
 */
class GetOrganizerProductForCheckout(
    private val dallaZa: DallaZaApi,
) {
    /**
     * `countryCode` must exactly match a `CountryCode` constant name, because `valueOf` is
     * case-sensitive. For example, "de" fails while "DE" works if that constant exists. A mismatch
     * throws `IllegalArgumentException`, and the catch below turns it into a failed result.
     */
    suspend fun execute(
        id: ID,
        quantity: Int,
        countryCode: String,
        paymentMethodId: ID?,
    ): Result<CheckoutState> = try {
        // `presentIfNotNull` turns a null `paymentMethodId` into `Optional.Absent`, so the
        // variable is left out of the request rather than sent as null.
        val query = GetOrganizerProductForCheckoutQuery(
            id = id,
            quantity = quantity,
            country = CountryCode.valueOf(countryCode),
            paymentMethodId = Optional.presentIfNotNull(paymentMethodId),
        )

        // A missing node and a node of another type both reach `error(...)`. That throws
        // `IllegalStateException`, which ends up as `Result.failure` below.
        Result.success(
            dallaZa.queryOrThrow(query)
                .data
                .node
                ?.onOrganizerProduct
                ?.let { mapToOrganizerProduct(product = it) }
                ?: error("Node is not OrganizerProduct"),
        )
    } catch (e: Exception) {
        // Any exception, whether from `valueOf`, `queryOrThrow` or `error`, is wrapped rather than
        // rethrown to the caller.
        Result.failure(e)
    }

    /**
     * The title falls back to the event type name when the product has none. `regexValidation` is
     * always null. `orderPrices` is null when the response has no `orderPrice`, and each of its
     * amounts can be null on its own. A null `paymentMethods` list becomes empty, and the venue
     * fields are null when the shop has no venue.
     */
    private fun mapToOrganizerProduct(product: GetOrganizerProductForCheckoutQuery.OnOrganizerProduct) = CheckoutState(
        id = product.id,
        title = product.title ?: product.eventType.name,
        quantity = product.quantity,
        price = product.price.money.toMoney(),
        organizer = product.shop.let { shop ->
            CheckoutState.Organizer(
                id = shop.id,
                name = shop.name,
                provider = shop.provider.ticketProvider.toTicketProvider(),
                formFields = shop.personalizationFields.map { customerField ->
                    OrganizerFormField(
                        type = when (customerField.type) {
                            // This `when` covers every generated constant and has no else branch.
                            // If a new schema value is regenerated into the enum, the build fails
                            // until it is mapped here. `UNKNOWN__` is Apollo's slot for values not
                            // known when the code was generated.
                            OrganizerCustomerFieldType.AGREEMENT -> OrganizerFormFieldType.AGREEMENT
                            OrganizerCustomerFieldType.BIRTHDATE -> OrganizerFormFieldType.BIRTHDATE
                            OrganizerCustomerFieldType.DATE -> OrganizerFormFieldType.DATE
                            OrganizerCustomerFieldType.DATE_TIME -> OrganizerFormFieldType.DATE_TIME
                            OrganizerCustomerFieldType.EMAIL -> OrganizerFormFieldType.EMAIL
                            OrganizerCustomerFieldType.GENDER -> OrganizerFormFieldType.GENDER
                            OrganizerCustomerFieldType.MULTI_CHOICE -> OrganizerFormFieldType.MULTI_CHOICE
                            OrganizerCustomerFieldType.NUMBER -> OrganizerFormFieldType.NUMBER
                            OrganizerCustomerFieldType.PHONE -> OrganizerFormFieldType.PHONE
                            OrganizerCustomerFieldType.SINGLE_CHECKBOX -> OrganizerFormFieldType.SINGLE_CHECKBOX
                            OrganizerCustomerFieldType.SINGLE_CHOICE -> OrganizerFormFieldType.SINGLE_CHOICE
                            OrganizerCustomerFieldType.TEXT -> OrganizerFormFieldType.TEXT
                            OrganizerCustomerFieldType.TEXTAREA -> OrganizerFormFieldType.TEXTAREA
                            OrganizerCustomerFieldType.TIME -> OrganizerFormFieldType.TIME
                            OrganizerCustomerFieldType.URL -> OrganizerFormFieldType.URL
                            OrganizerCustomerFieldType.UNKNOWN__ -> OrganizerFormFieldType.UNKNOWN
                        },
                        isRequired = customerField.required,
                        label = customerField.label,
                        name = customerField.name,
                        regexValidation = null,
                        choices = customerField.choices.map { choice ->
                            OrganizerFormOption(value = choice.value, label = choice.label)
                        },
                    )
                },
            )
        },
        orderPrices = product.orderPrice?.let { orderPrice ->
            CheckoutState.OrderPrices(
                total = orderPrice.totalPrice?.money?.toMoney(),
                subTotal = orderPrice.priceWithoutFees?.money?.toMoney(),
                serviceFee = orderPrice.serviceFee?.money?.toMoney(),
                serviceFeeTax = orderPrice.transactionFee?.money?.toMoney(),
            )
        },
        // Payment methods whose name contains "apple" are left out
        paymentMethods = (product.paymentMethods ?: emptyList())
            .filterNot { it.name.lowercase().contains(other = "apple", ignoreCase = false) }
            .map { paymentMethod ->
                CheckoutState.PaymentMethod(
                    id = paymentMethod.id,
                    name = paymentMethod.name,
                    enabled = paymentMethod.enabled,
                    fields = paymentMethod.fields.map { field ->
                        CheckoutState.PaymentMethodField(
                            id = field.id,
                            name = field.name,
                            type = when (field.type) {
                                // Payment field types follow the same one-to-one mapping. Apollo's
                                // `UNKNOWN__` absorbs any type the server adds later.
                                AvailablePaymentMethodField.Type.DATE -> CheckoutState.PaymentMethodField.Type.DATE
                                AvailablePaymentMethodField.Type.EMAIL -> CheckoutState.PaymentMethodField.Type.EMAIL
                                AvailablePaymentMethodField.Type.INTEGER -> CheckoutState.PaymentMethodField.Type.INTEGER
                                AvailablePaymentMethodField.Type.TEXT -> CheckoutState.PaymentMethodField.Type.TEXT
                                AvailablePaymentMethodField.Type.UNKNOWN__ -> CheckoutState.PaymentMethodField.Type.UNKNOWN
                            },
                        )
                    },
                )
            },
        venueId = product.shop.venue?.id,
        venueName = product.shop.venue?.name,
        eventTypeId = product.eventType.id,
        eventTypeName = product.eventType.name,
    )
}
