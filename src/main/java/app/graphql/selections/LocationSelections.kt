/*
 * Defines the selection tree read for an event in location-oriented lists. It holds scalar event
 * fields, an optional location, a required country, and an Event-only fragment for favorites data.
 * Nested objects pair a __typename field with a single-type fragment and pull their field lists
 * from CitySelections and CurrencySelections. The public list starts with its own __typename,
 * which is what the trailing Event fragment is checked against. The private lists come first
 * because the object initializes its properties in declaration order.
 */
package app.graphql.selections

import app.graphql.BooleanScalarType
import app.graphql.CountryType
import app.graphql.DateTimeScalarType
import app.graphql.IdScalarType
import app.graphql.IntScalarType
import app.graphql.LocationType
import app.graphql.RsvpStatus
import app.graphql.StringScalarType
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull

object LocationSelections {
    /**
     * Used under the nullable location field, so when an event has no location none of the city
     * fields are read.
     */
    private val __locationTypenameSelections: List<CompiledSelection> =
        listOf(
            CompiledField.Builder(
                name = "__typename",
                type = StringScalarType.type.notNull()
            ).build(),
            CompiledFragment.Builder(
                typeCondition = "Location",
                possibleTypes = listOf("Location")
            ).selections(
                selections = CitySelections.cityFields
            ).build()
        )

    /**
     * country is non-null on the event, so these selections, and the currency fields they bring
     * in, are expected in every matching response.
     */
    private val __countrySelections: List<CompiledSelection> =
        listOf(
            CompiledField.Builder(
                name = "__typename",
                type = StringScalarType.type.notNull()
            ).build(),
            CompiledFragment.Builder(
                typeCondition = "Country",
                possibleTypes = listOf("Country")
            ).selections(
                selections = CurrencySelections.currencyFields
            ).build()
        )

    /**
     * imageUrl, location, endDate and rsvpStatus are nullable here, and every other field is
     * required. The Event fragment sits last and adds favoritesFields only when the returned
     * __typename is Event, since that is its sole possible type.
     */
    val eventLocationSelections: List<CompiledSelection> =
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
                name = "imageUrl",
                type = StringScalarType.type
            ).build(),
            CompiledField.Builder(
                name = "name",
                type = StringScalarType.type.notNull()
            ).build(),
            CompiledField.Builder(
                name = "location",
                type = LocationType.type
            ).selections(
                selections = __locationTypenameSelections
            ).build(),
            CompiledField.Builder(
                name = "country",
                type = CountryType.type.notNull()
            ).selections(
                selections = __countrySelections
            ).build(),
            CompiledField.Builder(
                name = "startDate",
                type = DateTimeScalarType.type.notNull()
            ).build(),
            CompiledField.Builder(
                name = "endDate",
                type = DateTimeScalarType.type
            ).build(),
            CompiledField.Builder(
                name = "isStartTimeUnknown",
                type = BooleanScalarType.type.notNull()
            ).build(),
            CompiledField.Builder(
                name = "hasOngoingEventType",
                type = BooleanScalarType.type.notNull()
            ).build(),
            CompiledField.Builder(
                name = "availableEntranceTicketsCount",
                type = IntScalarType.type.notNull()
            ).build(),
            CompiledField.Builder(
                name = "rsvpStatus",
                type = RsvpStatus.type
            ).build(),
            CompiledFragment.Builder(
                typeCondition = "Event",
                possibleTypes = listOf("Event")
            ).selections(
                selections = FavoritesSelections.favoritesFields
            ).build()
        )
}
