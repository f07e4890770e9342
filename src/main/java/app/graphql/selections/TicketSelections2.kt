/*
 * Defines the selection tree for a ticket listing. It covers the seller's price, the event with
 * its place, the event type, a link, the count of tickets still for sale and an optional seller.
 * Each private list serves as the sub-selection of exactly one field, so the tree nests price to
 * sellerPrice to money, and event to location to city. Shared field lists come from
 * MoneySelections, EventTimeSelections and LinkSelections through single-type fragments keyed on
 * __typename. All private lists come before ticketSelections, because the object's properties
 * initialize in declaration order.
 */
package app.graphql.selections

import app.graphql.BooleanScalarType
import app.graphql.CityType
import app.graphql.EventType2
import app.graphql.EventTypeType
import app.graphql.IdScalarType
import app.graphql.IntScalarType
import app.graphql.ListingPriceType
import app.graphql.ListingSellerType
import app.graphql.LocationType
import app.graphql.MoneyType
import app.graphql.StringScalarType
import app.graphql.UriType
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull

object TicketSelections2 {
    /**
     * Money fields are applied through a fragment whose only possible type is Money, matched
     * against the __typename read beside it.
     */
    private val __moneySelections: List<CompiledSelection> =
        listOf(
            CompiledField.Builder(
                name = "__typename",
                type = StringScalarType.type.notNull()
            ).build(),
            CompiledFragment.Builder(
                typeCondition = "Money",
                possibleTypes = listOf("Money")
            ).selections(
                selections = MoneySelections.moneyFields
            ).build()
        )

    private val __sellerPriceSelections: List<CompiledSelection> =
        listOf(
            CompiledField.Builder(
                name = "sellerPrice",
                type = MoneyType.type.notNull()
            ).selections(
                selections = __moneySelections
            ).build()
        )

    /**
     * Only a required name is read from the city, separate from the name selected on the location
     * that contains it.
     */
    private val __nameSelections: List<CompiledSelection> =
        listOf(
            CompiledField.Builder(
                name = "name",
                type = StringScalarType.type.notNull()
            ).build()
        )

    /**
     * Attached to the nullable location field, so the location name and its required city are read
     * only when the event has a location.
     */
    private val __cityAddressSelections: List<CompiledSelection> =
        listOf(
            CompiledField.Builder(
                name = "name",
                type = StringScalarType.type.notNull()
            ).build(),
            CompiledField.Builder(
                name = "city",
                type = CityType.type.notNull()
            ).selections(
                selections = __nameSelections
            ).build()
        )

    /**
     * The Event fragment sits between plain fields and adds the event time fields when __typename
     * is Event; location and imageUrl are the only nullable entries here.
     */
    private val __eventSelections: List<CompiledSelection> =
        listOf(
            CompiledField.Builder(
                name = "__typename",
                type = StringScalarType.type.notNull()
            ).build(),
            CompiledField.Builder(
                name = "id",
                type = IdScalarType.type.notNull()
            ).build(),
            CompiledField.Builder(
                name = "name",
                type = StringScalarType.type.notNull()
            ).build(),
            CompiledFragment.Builder(
                typeCondition = "Event",
                possibleTypes = listOf("Event")
            ).selections(
                selections = EventTimeSelections.eventTimeFieldSelections
            ).build(),
            CompiledField.Builder(
                name = "location",
                type = LocationType.type
            ).selections(
                selections = __cityAddressSelections
            ).build(),
            CompiledField.Builder(
                name = "imageUrl",
                type = StringScalarType.type
            ).build()
        )

    private val __eventIdTitleSelections: List<CompiledSelection> =
        listOf(
            CompiledField.Builder(
                name = "id",
                type = IdScalarType.type.notNull()
            ).build(),
            CompiledField.Builder(
                name = "title",
                type = StringScalarType.type.notNull()
            ).build()
        )

    /**
     * Has the same structure as the Uri selection in CollectionSelections but is kept as its own
     * private copy, so editing one does not change the other.
     */
    private val __uriSelections: List<CompiledSelection> =
        listOf(
            CompiledField.Builder(
                name = "__typename",
                type = StringScalarType.type.notNull()
            ).build(),
            CompiledFragment.Builder(
                typeCondition = "Uri",
                possibleTypes = listOf("Uri")
            ).selections(
                selections = LinkSelections.linkFields
            ).build()
        )

    /**
     * Only isViewer is read from the seller, and because seller is nullable, a listing with no
     * seller gives no isViewer value.
     */
    private val __sellerProfileSelections: List<CompiledSelection> =
        listOf(
            CompiledField.Builder(
                name = "isViewer",
                type = BooleanScalarType.type.notNull()
            ).build()
        )

    /**
     * Every field except seller is required. numberOfTicketsStillForSale is a required Int with no
     * range set here, so a count of zero is a valid value.
     */
    val ticketSelections: List<CompiledSelection> =
        listOf(
            CompiledField.Builder(
                name = "price",
                type = ListingPriceType.type.notNull()
            ).selections(
                selections = __sellerPriceSelections
            ).build(),
            CompiledField.Builder(
                name = "event",
                type = EventType2.type.notNull()
            ).selections(
                selections = __eventSelections
            ).build(),
            CompiledField.Builder(
                name = "eventType",
                type = EventTypeType.type.notNull()
            ).selections(
                selections = __eventIdTitleSelections
            ).build(),
            CompiledField.Builder(
                name = "uri",
                type = UriType.type.notNull()
            ).selections(
                selections = __uriSelections
            ).build(),
            CompiledField.Builder(
                name = "numberOfTicketsStillForSale",
                type = IntScalarType.type.notNull()
            ).build(),
            CompiledField.Builder(
                name = "seller",
                type = ListingSellerType.type
            ).selections(
                selections = __sellerProfileSelections
            ).build()
        )
}
