/*
 * Holds one page of events as edges wrapping nodes, plus page info. Unlike EventConnection, each
 * node lists its event fields directly instead of nesting one Event fragment. Country, location,
 * lowest price and page info each pair a __typename with a nested fragment object. Favorites nest
 * a plain summary.
 */
package apollo.fragment

import com.apollographql.apollo.api.Fragment
import com.dallaza.android.core.model.id.ID
import app.graphql.EventCategory
import app.graphql.EventStatus

data class EventConnectionFields(
    val edges: List<Edge>,
    val pageInfo: PageInfoField,
) : Fragment.Data {

    data class Edge(
        val node: Node,
    )

    /**
     * Category, location, imageUrl, isPopular and lowestPrice can be null. All other fields have
     * non-null types.
     */
    data class Node(
        val __typename: String,
        val id: ID,
        val name: String,
        val status: EventStatus,
        val category: EventCategory?,
        val country: CountryField,
        val location: LocationField?,
        val imageUrl: String?,
        val hasOngoingEventType: Boolean,
        val availableTicketsCount: Int,
        val availableEntranceTicketsCount: Int,
        val isPopular: Boolean?,
        val lowestPrice: LowestPrice?,
        val favorites: Favorites,
        val eventDateInfo: EventDateInfo,
    )

    data class CountryField(
        val __typename: String,
        val country: Country,
    ) {
        // Prints the schema type name rather than the class name
        override fun toString(): String = "Country(__typename=$__typename, country=$country)"
    }

    data class LocationField(
        val __typename: String,
        val location: Location,
    ) {
        // Prints the schema type name rather than the class name
        override fun toString(): String = "Location(__typename=$__typename, location=$location)"
    }

    /**
     * Unlike CountryField and LocationField, this class keeps the default data-class toString, so
     * it prints as LowestPrice.
     */
    data class LowestPrice(
        val __typename: String,
        val money: Money,
    )

    /**
     * When summary is null, there are no avatars or message to show.
     */
    data class Favorites(
        val summary: Summary?,
    )

    /**
     * The avatars list is never null but can be empty.
     */
    data class Summary(
        val avatars: List<String>,
        val message: String,
    )

    data class PageInfoField(
        val __typename: String,
        val pageInfo: PageInfo,
    ) {
        // Prints the schema type name rather than the class name
        override fun toString(): String = "PageInfo(__typename=$__typename, pageInfo=$pageInfo)"
    }
}
