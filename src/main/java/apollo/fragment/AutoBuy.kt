/*
 * Holds one auto-buy order as Apollo GraphQL fragment data: requested and remaining ticket counts,
 * a per-ticket price cap, status, creation time, expiry offset and payment choice, with nested
 * classes for the selected sub-objects.
 */
package apollo.fragment

import app.graphql.AutoBuyStatus
import app.graphql.PaymentMethodType2
import com.apollographql.apollo.api.Fragment
import com.dallaza.android.core.model.id.ID
import java.time.OffsetDateTime

data class AutoBuy(
    val id: ID,
    val amount: Int,
    val buyAtOnce: Boolean,
    val remainingAmount: Int,
    val maximumPricePerTicket: MaximumPricePerTicket,
    val status: AutoBuyStatus,
    val createdAt: OffsetDateTime,
    val expireSecondsBeforeStart: Int,
    val paymentMethod: PaymentMethodType2?,
    val eventType: EventType?,
    val event: Event,
) : Fragment.Data {
    /**
     * __typename keeps the GraphQL object type name next to the money value.
     */
    data class MaximumPricePerTicket(
        val __typename: String,
        val money: Money,
    )

    data class EventType(
        val id: ID,
        val title: String,
    )

    data class Event(
        val id: ID,
    )
}
