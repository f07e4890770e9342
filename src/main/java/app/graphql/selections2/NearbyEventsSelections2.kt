/*
 * Defines the selection tree for reading rising events under the nearby field, with risingEvents
 * requested using a literal argument value. Each event is read with scalar fields, a location with
 * its city name, a favorites summary, and an Event fragment that reuses the shared event time
 * selections. Lists are declared from the innermost selection outward, because the object
 * initializes properties in order and each builder captures list values that already exist.
 */
package app.graphql.selections2

import app.graphql.BooleanScalarType
import app.graphql.CityType
import app.graphql.EventFavoritesSummaryType
import app.graphql.EventFavoritesType
import app.graphql.EventType2
import app.graphql.IdScalarType
import app.graphql.IntScalarType
import app.graphql.LocationType
import app.graphql.NearbyTypeDefinitions
import app.graphql.StringScalarType
import app.graphql.selections.EventTimeSelections
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.apollographql.apollo.api.CompiledArgument

object NearbyEventsSelections2 {
    // risingEvents favorites summary
    @JvmField
    val risingEventsFavoritesSummaryFields: List<CompiledSelection> =
        listOf(
            CompiledField.Builder(
                "avatars",
                StringScalarType.type.notNull().list().notNull(),
            ).build(),
            CompiledField.Builder(
                "message",
                StringScalarType.type.notNull(),
            ).build(),
        )

    // risingEvents favorites
    @JvmField
    val risingEventsFavoritesFields: List<CompiledSelection> =
        listOf(
            CompiledField.Builder(
                "summary",
                EventFavoritesSummaryType.type,
            ).selections(risingEventsFavoritesSummaryFields).build(),
        )

    // risingEvents location city fields
    @JvmField
    val risingEventsLocationFields: List<CompiledSelection> =
        listOf(
            CompiledField.Builder("name", StringScalarType.type.notNull()).build(),
        )

    /**
     * Reads the location name and the non-null city, whose only field is the name selected by
     * risingEventsLocationFields. The location itself is nullable, so the city name is reached
     * only when a location is present.
     */
    @JvmField
    val risingEventsNestedLocationFields: List<CompiledSelection> =
        listOf(
            CompiledField.Builder("name", StringScalarType.type.notNull()).build(),
            CompiledField.Builder("city", CityType.type.notNull()).selections(risingEventsLocationFields).build(),
        )

    /**
     * Nullability differs per field: imageUrl and location may be null, while id, name,
     * hasOngoingEventType, availableTicketsCount and favorites are non-null. The Event fragment is
     * merged with these fields, and its type condition is checked against the returned __typename.
     */
    @JvmField
    val risingEventsEventFields: List<CompiledSelection> =
        listOf(
            CompiledField.Builder("__typename", StringScalarType.type.notNull()).build(),
            CompiledField.Builder("id", IdScalarType.type.notNull()).build(),
            CompiledField.Builder("name", StringScalarType.type.notNull()).build(),
            CompiledFragment.Builder(
                "Event",
                listOf("Event"),
            ).selections(EventTimeSelections.eventTimeFieldSelections).build(),
            CompiledField.Builder(
                "hasOngoingEventType",
                BooleanScalarType.type.notNull(),
            ).build(),
            CompiledField.Builder(
                "imageUrl",
                StringScalarType.type,
            ).build(),
            CompiledField.Builder(
                "location",
                LocationType.type,
            ).selections(risingEventsNestedLocationFields).build(),
            CompiledField.Builder(
                "availableTicketsCount",
                IntScalarType.type.notNull(),
            ).build(),
            CompiledField.Builder(
                "favorites",
                EventFavoritesType.type.notNull(),
            ).selections(risingEventsFavoritesFields).build(),
        )

    // risingEvents is requested with a fixed argument value of 20
    @JvmField
    val nearbyRisingEventsFields: List<CompiledSelection> =
        listOf(
            CompiledField.Builder(
                "risingEvents",
                EventType2.type.list(),
            ).arguments(
                listOf(CompiledArgument.Builder(NearbyTypeDefinitions.firstArgumentFour).value(20).build()),
            ).selections(risingEventsEventFields).build(),
        )

    /**
     * The non-null nearby field is the top-level entry for this tree, and risingEvents is its only
     * selection. risingEvents is a nullable list whose entries may also be null, since neither the
     * list nor its element type is marked notNull.
     */
    @JvmField
    val nearbyFields2: List<CompiledSelection> =
        listOf(
            CompiledField.Builder(
                "nearby",
                NearbyTypeDefinitions.type.notNull(),
            ).selections(nearbyRisingEventsFields).build(),
        )
}
