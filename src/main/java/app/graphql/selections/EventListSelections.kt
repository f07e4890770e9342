/*
 * Describes a paginated list of events shaped as a connection: rootSelections selects a required
 * edges list and pageInfo, each edge selects a required node, and that node takes eventSelections.
 * Nested objects such as country, location, lowest price and page info select __typename plus an
 * inline fragment on their own type, which pulls in shared field lists from other selection
 * objects. Event times come from an inline fragment on Event. The lists are declared from
 * innermost to outermost, so each one already exists when a later list embeds it.
 */
package app.graphql.selections

import app.graphql.BooleanScalarType
import app.graphql.CountryType
import app.graphql.EventCategory
import app.graphql.EventFavoritesSummaryType
import app.graphql.EventFavoritesType
import app.graphql.EventEdgeType
import app.graphql.EventStatus
import app.graphql.EventType2 as EventType
import app.graphql.IdScalarType
import app.graphql.IntScalarType
import app.graphql.LocationType
import app.graphql.MoneyType
import app.graphql.PageInfoType
import app.graphql.StringScalarType
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull

internal object EventListSelections {
    /**
     * The country's fields are the shared currency field list, selected only when __typename is
     * Country.
     */
    val countrySelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(name = "__typename", type = StringScalarType.type.notNull()).build(),
        CompiledFragment.Builder(typeCondition = "Country", possibleTypes = listOf("Country"))
            .selections(CurrencySelections.currencyFields)
            .build(),
    )

    val locationSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(name = "__typename", type = StringScalarType.type.notNull()).build(),
        CompiledFragment.Builder(typeCondition = "Location", possibleTypes = listOf("Location"))
            .selections(CitySelections.cityFields)
            .build(),
    )

    val moneySelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(name = "__typename", type = StringScalarType.type.notNull()).build(),
        CompiledFragment.Builder(typeCondition = "Money", possibleTypes = listOf("Money"))
            .selections(MoneySelections.moneyFields)
            .build(),
    )

    /**
     * The avatars field is typed [String!]!, so the list is always present and holds no null
     * strings, though it may be empty.
     */
    val avatarSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(name = "avatars", type = StringScalarType.type.notNull().list().notNull()).build(),
        CompiledField.Builder(name = "message", type = StringScalarType.type.notNull()).build(),
    )

    /**
     * The summary field is nullable, so favorites can be returned without it; when present, it
     * carries avatarSelections.
     */
    val summaryFieldSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(name = "summary", type = EventFavoritesSummaryType.type)
            .selections(avatarSelections)
            .build(),
    )

    /**
     * The inline fragment on Event sits among the plain fields. Because its only possible type is
     * Event and node is typed as an event, the time fields apply to every node whose __typename is
     * Event.
     */
    val eventSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(name = "__typename", type = StringScalarType.type.notNull()).build(),
        CompiledField.Builder(name = "id", type = IdScalarType.type.notNull()).build(),
        CompiledField.Builder(name = "name", type = StringScalarType.type.notNull()).build(),
        CompiledField.Builder(name = "status", type = EventStatus.type.notNull()).build(),
        CompiledField.Builder(name = "category", type = EventCategory.type).build(),
        CompiledField.Builder(name = "country", type = CountryType.type.notNull()).selections(countrySelections).build(),
        CompiledField.Builder(name = "location", type = LocationType.type).selections(locationSelections).build(),
        CompiledField.Builder(name = "imageUrl", type = StringScalarType.type).build(),
        CompiledFragment.Builder(typeCondition = "Event", possibleTypes = listOf("Event"))
            .selections(EventTimeSelections.eventTimeFieldSelections)
            .build(),
        CompiledField.Builder(name = "hasOngoingEventType", type = BooleanScalarType.type.notNull()).build(),
        CompiledField.Builder(name = "availableTicketsCount", type = IntScalarType.type.notNull()).build(),
        CompiledField.Builder(name = "availableEntranceTicketsCount", type = IntScalarType.type.notNull()).build(),
        CompiledField.Builder(name = "isPopular", type = BooleanScalarType.type).build(),
        CompiledField.Builder(name = "lowestPrice", type = MoneyType.type).selections(moneySelections).build(),
        CompiledField.Builder(name = "favorites", type = EventFavoritesType.type.notNull())
            .selections(summaryFieldSelections)
            .build(),
    )

    /**
     * Wraps eventSelections under a non-null node, which is the shape each element of edges takes.
     */
    val nodeSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(name = "node", type = EventType.type.notNull())
            .selections(eventSelections)
            .build(),
    )

    val pageInfoSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(name = "__typename", type = StringScalarType.type.notNull()).build(),
        CompiledFragment.Builder(typeCondition = "PageInfo", possibleTypes = listOf("PageInfo"))
            .selections(PageInfoSelections.pageInfoFieldSelections)
            .build(),
    )

    /**
     * This is the entry point of the set. The edges field is [EventEdge!]!, so a page with no
     * results is an empty list rather than null, and pageInfo is always required.
     */
    val rootSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(name = "edges", type = EventEdgeType.type.notNull().list().notNull())
            .selections(nodeSelections)
            .build(),
        CompiledField.Builder(name = "pageInfo", type = PageInfoType.type.notNull())
            .selections(pageInfoSelections)
            .build(),
    )
}
