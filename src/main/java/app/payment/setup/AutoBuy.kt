/*
 * Immutable value for one auto-buy: ticket amounts, a per-ticket Money price cap, a status, its
 * creation time and the event it belongs to, where the event type fields and the payment method
 * may be null.
 */
package app.payment.setup

import com.dallaza.android.core.model.event.Money
import com.dallaza.android.core.model.id.ID
import java.time.OffsetDateTime

data class AutoBuy(
    val id: ID,
    val amount: Int,
    val buyAtOnce: Boolean,
    val remainingAmount: Int,
    val maximumPricePerTicket: Money,
    val status: AutoBuyStatus,
    val createdAt: OffsetDateTime,
    val expireSecondsBeforeStart: Int,
    val eventTypeId: ID?,
    val eventTypeTitle: String?,
    val eventId: ID,
    val paymentMethod: AutoBuyPaymentMethod?
)
