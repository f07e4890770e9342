/*
 * Turns the card entered in a cart selection into named payment-method fields. buildFields builds
 * a card input from the selection, passes it to the stripe field builder and reads a source and
 * expiry from the result. It also derives the last four digits and a brand from the raw number.
 * buildList then flattens all of this into name/value inputs.
 */
package app.payment2

import Ow.b
import app.graphql.PaymentMethodFieldInput
import checkoutmodel.CartSelector
import checkoutmodel.CreditCardBrand
import ui.attrs.StripeFieldBuilder

class PaymentMethodFieldsBuilder(
    private val stripe: StripeFieldBuilder,
    private val stripeBrazil: StripeFieldBuilder
) {

    suspend fun buildFields(
        currencyIso4217: String,
        selections: CartSelector
    ): List<PaymentMethodFieldInput> {
        // Only the exact upper-case code BRL counts as Brazil; the flag is passed on to
        // fieldsRequest.
        val forBrazil = currencyIso4217 == "BRL"
        val paymentCardInput = with(selections) {
            val brand = if (cardNumber.isNullOrBlank()) {
                Xf.e_2.Unknown
            } else {
                Xf.e_2.a(te.e_2.a_2(cardNumber).d)
            }

            Xf.h_2(
                brand,
                emptySet(),
                cardNumber,
                cardExpiryMonth,
                cardExpiryYear,
                cardCvc,
                cardName,
                null,
                null
            )
        }

        val paymentAttribute = b(Lu.a_2 { stripe.fieldsRequest(forBrazil, paymentCardInput) })

        val source = paymentAttribute.b
        val expiry = paymentAttribute.i

        // "4242424242424242" gives "4242"; a number shorter than four characters makes substring
        // throw and yields "", and a null number gives null, later sent as "".
        val last4 = selections.cardNumber?.let {
            try {
                it.substring(it.length - 4, it.length)
            } catch (e: Exception) {
                ""
            }
        }

        val brand = selections.cardNumber?.let {
            val brand = if (it.isBlank()) {
                Xf.e_2.Unknown
            } else {
                Xf.e_2.a(te.e_2.a_2(it).d)
            }

            // Maps by ordinal position, so the result follows the declaration order of that enum's
            // constants; positions above six, and a null card number, give UNKNOWN.
            when (brand.ordinal) {
                0 -> CreditCardBrand.VISA
                1 -> CreditCardBrand.MASTERCARD
                2 -> CreditCardBrand.AMERICAN_EXPRESS
                3 -> CreditCardBrand.DISCOVER
                4 -> CreditCardBrand.JCB
                5 -> CreditCardBrand.DINERS_CLUB
                6 -> CreditCardBrand.UNIONPAY
                else -> CreditCardBrand.UNKNOWN
            }
        } ?: CreditCardBrand.UNKNOWN

        return buildList(source, selections, brand, expiry, last4)
    }

    private fun buildList(
        source: String?,
        selections: CartSelector,
        brand: CreditCardBrand,
        expiry: Xf.P_2.g_2?,
        last4: String?
    ): List<PaymentMethodFieldInput> {
        // Null values become empty strings, so all six names are always sent.
        val fields = mutableMapOf<String, String?>(
            "source" to source,
            "save_credit_card" to selections.saveCard.toString(),
            "credit_card_last_4_digits" to last4,
            "credit_card_brand" to brand.name,
            "credit_card_expiry_month" to expiry?.e?.toString(),
            "credit_card_expiry_year" to expiry?.f?.toString()
        )

        return fields.map {
            PaymentMethodFieldInput(name = it.key, value = it.value ?: "")
        }
    }
}
