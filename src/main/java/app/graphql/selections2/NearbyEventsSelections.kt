/*
 * Describes the trending events of the nearby query. A non-null nearby object holds
 * trendingEvents, aliased to events and limited by the count variable. Each event carries
 * identity, dates, location, a country fragment and status flags. The selections are declared
 * innermost first (country, then event fields, then the trending list, then the nearby root),
 * because object properties initialize in order and each one refers to those above it. The country
 * fields themselves come from CountrySelections.countryFields.
 */
package app.graphql.selections2

import app.graphql.CountryType
import app.graphql.DateTimeScalarType
import app.graphql.EventResultType
import app.graphql.BooleanScalarType
import app.graphql.IdScalarType
import app.graphql.NearbyTypeDefinitions
import app.graphql.StringScalarType
import app.graphql.selections.CountrySelections
import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull

object NearbyEventsSelections {
    /**
     * __typename accompanies the Country fragment, so the shared country fields attach only to
     * objects of that type.
     */
    val countrySelections: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", StringScalarType.type.notNull()).build(),
        CompiledFragment.Builder(
            "Country",
            listOf("Country")
        ).selections(CountrySelections.countryFields).build()
    )

    /**
     * Only endDate, locationName and cityName are nullable. startDate, the country object and both
     * boolean flags must be present.
     */
    val eventFieldSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder("id", IdScalarType.type.notNull()).build(),
        CompiledField.Builder("name", StringScalarType.type.notNull()).build(),
        CompiledField.Builder("startDate", DateTimeScalarType.type.notNull()).build(),
        CompiledField.Builder("endDate", DateTimeScalarType.type).build(),
        CompiledField.Builder("locationName", StringScalarType.type).build(),
        CompiledField.Builder("cityName", StringScalarType.type).build(),
        CompiledField.Builder("country", CountryType.type.notNull()).selections(countrySelections).build(),
        CompiledField.Builder("isVerified", BooleanScalarType.type.notNull()).build(),
        CompiledField.Builder("hasOngoingEventType", BooleanScalarType.type.notNull()).build()
    )

    /**
     * Because of the alias, the response key is events rather than trendingEvents, so parsing code
     * must read events. Both the list and its items are nullable, since neither is marked notNull.
     */
    val trendingEventsSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            "trendingEvents",
            EventResultType.type.list()
        ).alias("events").arguments(
            listOf(
                CompiledArgument.Builder(NearbyTypeDefinitions.trendingEventsCountArg).value(CompiledVariable("count")).build()
            )
        ).selections(eventFieldSelections).build()
    )

    /**
     * The root field takes no arguments, and count is the only variable this tree uses.
     */
    val nearbySelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            "nearby",
            NearbyTypeDefinitions.type.notNull()
        ).selections(trendingEventsSelections).build()
    )
}
