/*
 * Models checkout as three states, each later step carrying what the earlier ones collected.
 */
package app.autobuy

import app.payment.setup.AutoBuyConfiguration
import app.payment.setup.Expiration
import app.payment.setup.SavedPaymentMethod
import com.dallaza.android.core.model.event.Money
import com.dallaza.android.core.model.id.ID

sealed interface CheckoutStep {
    /**
     * rollbackError defaults to null, so a plain Step1() carries no error.
     */
    data class Step1(val rollbackError: String? = null) : CheckoutStep

    data class Step2(
        val eventId: ID,
        val selectedConfiguration: AutoBuyConfiguration,
        val amount: Int,
        val buyAtOnce: Boolean,
        val maxPrice: Money,
        val expiration: Expiration,
    ) : CheckoutStep

    /**
     * Embeds the whole Step2, so the event, amount and price stay reachable once a payment method
     * is chosen.
     */
    data class Step3(
        val step2: Step2,
        val savedPaymentMethod: SavedPaymentMethod,
    ) : CheckoutStep
}
