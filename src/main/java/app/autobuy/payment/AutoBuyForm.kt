/*
 * Defines the values and change callbacks shared by the create and edit auto-buy forms, plus an
 * optional error message.
 */
package app.autobuy.payment

import app.payment.setup.Expiration

sealed interface AutoBuyForm {

    val amount: Int
    val onSetAmount: (Int) -> Unit

    val maxPriceText: String
    val onSetMaxPriceText: (String) -> Unit

    val expiration: Expiration
    val onSetExpiration: (Expiration) -> Unit

    val isBuyAtOnce: Boolean
    val onSetBuyAtOnce: (Boolean) -> Unit

    val error: String?
}
