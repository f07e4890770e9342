/*
 * Maps auto-buy and saved payment method fragments from the GraphQL layer into the payment setup
 * models. The server enums are mapped into the app's own enums, so values the app does not know
 * become UNKNOWN rather than failing. The price limit goes through toMoney.
 */
package app.event.mapper

import app.graphql.AutoBuyStatus
import app.graphql.PaymentMethodType2 as PaymentMethodType
import apollo.fragment.AutoBuy
import apollo.fragment.SavedPaymentMethodFields
import app.payment.setup.SavedPaymentMethod

fun AutoBuy.toAutoBuy() =
    app.payment.setup.AutoBuy(
        id = id,
        amount = amount,
        buyAtOnce = buyAtOnce,
        remainingAmount = remainingAmount,
        maximumPricePerTicket = maximumPricePerTicket.money.toMoney(),
        status = when (status) {
            AutoBuyStatus.ACTIVE -> app.payment.setup.AutoBuyStatus.ACTIVE
            AutoBuyStatus.CANCELLED -> app.payment.setup.AutoBuyStatus.CANCELLED
            AutoBuyStatus.EXPIRED -> app.payment.setup.AutoBuyStatus.EXPIRED
            AutoBuyStatus.FAILED -> app.payment.setup.AutoBuyStatus.FAILED
            AutoBuyStatus.FULFILLED -> app.payment.setup.AutoBuyStatus.FULFILLED
            AutoBuyStatus.PARTIALLY_FULFILLED -> app.payment.setup.AutoBuyStatus.PARTIALLY_FULFILLED
            AutoBuyStatus.UNKNOWN -> app.payment.setup.AutoBuyStatus.UNKNOWN
            // UNKNOWN__ is the generated catch-all for server values added after this enum was
            // built; sending it to UNKNOWN keeps the when exhaustive without an else.
            AutoBuyStatus.UNKNOWN__ -> app.payment.setup.AutoBuyStatus.UNKNOWN
        },
        createdAt = createdAt,
        expireSecondsBeforeStart = expireSecondsBeforeStart,
        eventTypeId = eventType?.id,
        eventTypeTitle = eventType?.title,
        eventId = event.id,
        paymentMethod = when (paymentMethod) {
            // A missing payment method stays null rather than becoming UNKNOWN, so callers can
            // tell "none chosen" apart from "chosen but not recognised".
            null -> null
            PaymentMethodType.CREDIT_CARD -> app.payment.setup.AutoBuyPaymentMethod.CREDIT_CARD
            // Any other value, including the generated catch-all for new server values, ends up as
            // UNKNOWN.
            PaymentMethodType.PREPAYMENT -> app.payment.setup.AutoBuyPaymentMethod.PREPAYMENT
            else -> app.payment.setup.AutoBuyPaymentMethod.UNKNOWN
        }
    )

/**
 * The method's name is stored as its raw server string, and the fields are copied into a new
 * ArrayList in server order, one Field per name and value pair.
 */
fun SavedPaymentMethodFields.toPaymentMethod(): SavedPaymentMethod {
    return SavedPaymentMethod(
        name = name.rawValue,
        label = label,
        description = description,
        supportsOffSessionPayments = supportsOffSessionPayments,
        fields = fields.mapTo(ArrayList()) { field ->
            SavedPaymentMethod.Field(
                name = field.name,
                value = field.value
            )
        }
    )
}
