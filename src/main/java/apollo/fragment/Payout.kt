/*
 * Holds the data of a Payout fragment as immutable Kotlin values: its identity, state and dates,
 * text labels, a ticket count, and nested event, buyer and seller-price objects. Only the nullable
 * properties, such as predictedPayoutArrivalDate, failedReason and Event.location, may be absent;
 * every other one must be supplied to build an instance.
 */
package apollo.fragment

import app.graphql.FailedReasonEnum
import app.graphql.PayoutState

import com.apollographql.apollo.api.Fragment
import com.dallaza.android.core.model.id.ID

import java.time.OffsetDateTime

/**
 * Event, Event.Country and TotalPriceSeller keep __typename beside their other values, and
 * Event.Country wraps the separate apollo.fragment.Country type.
 */
data class Payout(
    val id: ID,
    val state: PayoutState,
    val createdAt: OffsetDateTime,
    val predictedPayoutArrivalDate: OffsetDateTime?,
    val label: String,
    val description: String?,
    val statusName: String,
    val failedReason: FailedReasonEnum?,
    val event: Event,
    val amountOfTickets: Int,
    val buyer: Buyer,
    val totalPriceSeller: TotalPriceSeller
) : Fragment.Data {
    /**
     * @see Payout
     */
    public data class Event(
        val __typename: String,
        val id: ID,
        val name: String,
        val location: Location?,
        val country: Country,
        val eventDateInfo: EventDateInfo
    )

    /**
     * @see Payout.Event
     */
    public data class Location(
        val name: String
    )

    /**
     * @see Payout.Event
     */
    public data class Country(
        val __typename: String,
        val country: apollo.fragment.Country
    )

    /**
     * @see Payout
     */
    public data class Buyer(
        val name: String
    )

    /**
     * @see Payout
     */
    public data class TotalPriceSeller(
        val __typename: String,
        val money: Money
    )
}
