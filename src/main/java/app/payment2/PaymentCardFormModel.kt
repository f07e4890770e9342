/*
 * Immutable snapshot of a card payment form; every field has a default, so PaymentCardFormModel()
 * is an empty form.
 */
package app.payment2

import card.CardBrand

data class PaymentCardFormModel(
    val nameOnCard: String = "",
    val cardNumber: String = "",
    val expiryMonth: Int? = null,
    val expiryYear: Int? = null,
    val expiry: String = "",
    val cvc: String = "",
    val cardBrand: CardBrand = CardBrand.UNKNOWN,
    val saveCard: Boolean = false
)
