/*
 * Holds the fields of an event list item: identity, dates, ticket counts, status and optional
 * extras such as a warning. Country, Location and LowestPrice each pair a __typename with a nested
 * fragment object. Warning carries plain text plus an optional link.
 */
package apollo.fragment

import com.apollographql.apollo.api.Fragment
import com.dallaza.android.core.model.id.ID
import java.time.OffsetDateTime
import app.graphql.EventCategory
import app.graphql.EventStatus

data class EventItemFields(
    val id: ID,
    val name: String,
    val description: String?,
    val country: Country,
    val location: Location?,
    val imageUrl: String?,
    val startDate: OffsetDateTime,
    val endDate: OffsetDateTime?,
    val category: EventCategory?,
    val availableTicketsCount: Int,
    val availableEntranceTicketsCount: Int,
    val lowestPrice: LowestPrice?,
    val maximumPercentage: Int?,
    val status: EventStatus,
    val warning: Warning?,
) : Fragment.Data {
    /**
     * The inner country field is the separate apollo.fragment.Country fragment, not this wrapper.
     */
    data class Country(
        val __typename: String,
        val country: apollo.fragment.Country,
    )

    data class Location(
        val __typename: String,
        val location: apollo.fragment.Location,
    )

    data class LowestPrice(
        val __typename: String,
        val money: Money,
    )

    data class Warning(
        val title: String,
        val message: String,
        val url: Url?,
    )

    data class Url(
        val text: String,
        val url: String,
    )
}
