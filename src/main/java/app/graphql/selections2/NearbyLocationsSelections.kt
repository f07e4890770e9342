/*
 * Builds the compiled selection tree for the nearby query. nearby takes the countryCode variable
 * and returns a country plus three lists: popular cities, locations and upcoming events. Each
 * branch pairs __typename with one type-conditioned fragment whose fields are borrowed from a
 * shared selections object, so the shape of those objects decides what is read here. Lists are
 * declared before the lists that use them because object properties initialize in order.
 * nearbySelections is the root.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.graphql.selections2

import app.graphql.CityType
import app.graphql.CountryType
import app.graphql.LocationType
import app.graphql.NearbyTypeDefinitions
import app.graphql.QueryFields
import app.graphql.EventConnectionType
import app.graphql.StringScalarType
import app.graphql.selections.CountrySelections
import app.graphql.selections.CurrencySelections
import app.graphql.selections.EventListSelections
import app.graphql.selections.CategorySelections
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledNotNullType
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.notNull
import com.apollographql.apollo.api.list

/**
 * Every property is a read-only List<CompiledSelection> that other lists embed by reference. None
 * of them holds per-request state.
 */
object NearbyLocationsSelections {
    /**
     * Country branch. Once __typename is Country, the fields read are
     * CurrencySelections.currencyFields.
     */
    val countrySelections: List<CompiledSelection> =
        listOf(
            CompiledField(
                name = "__typename",
                type = CompiledNotNullType(StringScalarType.type),
                alias = null,
                arguments = emptyList(),
                condition = emptyList(),
                selections = emptyList(),
            ),
            CompiledFragment(
                typeCondition = "Country",
                possibleTypes = listOf("Country"),
                condition = emptyList(),
                selections = CurrencySelections.currencyFields,
            ),
        )

    /**
     * City branch. Matching City entries are read with CountrySelections.countryFields.
     */
    val citySelections: List<CompiledSelection> =
        listOf(
            CompiledField(
                name = "__typename",
                type = CompiledNotNullType(StringScalarType.type),
                alias = null,
                arguments = emptyList(),
                condition = emptyList(),
                selections = emptyList(),
            ),
            CompiledFragment(
                typeCondition = "City",
                possibleTypes = listOf("City"),
                condition = emptyList(),
                selections = CountrySelections.countryFields,
            ),
        )

    /**
     * Location branch. The fragment body is CategorySelections.categorySelections.
     */
    val locationSelections: List<CompiledSelection> =
        listOf(
            CompiledField(
                name = "__typename",
                type = CompiledNotNullType(StringScalarType.type),
                alias = null,
                arguments = emptyList(),
                condition = emptyList(),
                selections = emptyList(),
            ),
            CompiledFragment(
                typeCondition = "Location",
                possibleTypes = listOf("Location"),
                condition = emptyList(),
                selections = CategorySelections.categorySelections,
            ),
        )

    /**
     * Events branch. The fragment applies only when the returned connection's __typename is
     * EventConnection, and it then reads EventListSelections.rootSelections.
     */
    val eventConnectionSelections: List<CompiledSelection> =
        listOf(
            CompiledField(
                name = "__typename",
                type = CompiledNotNullType(StringScalarType.type),
                alias = null,
                arguments = emptyList(),
                condition = emptyList(),
                selections = emptyList(),
            ),
            CompiledFragment(
                typeCondition = "EventConnection",
                possibleTypes = listOf("EventConnection"),
                condition = emptyList(),
                selections = EventListSelections.rootSelections,
            ),
        )

    /**
     * Fields of the nearby object. country and popularUpcomingEvents are nullable. popularCities
     * and popularLocations are nullable lists of non-null items. Each of the three popular fields
     * has its own argument definition from NearbyTypeDefinitions but the same fixed value 10. That
     * value is built into the selection rather than taken from a variable, so callers cannot
     * change it without editing this list.
     */
    val nearbyFieldSelections: List<CompiledSelection> =
        listOf(
            CompiledField(
                name = "country",
                type = CountryType.type,
                alias = null,
                arguments = emptyList(),
                condition = emptyList(),
                selections = countrySelections,
            ),
            CompiledField(
                name = "popularCities",
                type = CityType.type.notNull().list(),
                alias = null,
                arguments = listOf(CompiledArgument.Builder(NearbyTypeDefinitions.firstArgumentOne).value(10).build()),
                condition = emptyList(),
                selections = citySelections,
            ),
            CompiledField(
                name = "popularLocations",
                type = LocationType.type.notNull().list(),
                alias = null,
                arguments = listOf(CompiledArgument.Builder(NearbyTypeDefinitions.firstArgumentTwo).value(10).build()),
                condition = emptyList(),
                selections = locationSelections,
            ),
            CompiledField(
                name = "popularUpcomingEvents",
                type = EventConnectionType.eventConnectionType,
                alias = null,
                arguments =
                    listOf(CompiledArgument.Builder(NearbyTypeDefinitions.firstArgumentThree).value(10).build()),
                condition = emptyList(),
                selections = eventConnectionSelections,
            ),
        )

    /**
     * Root field of non-null type NearbyTypeDefinitions.type. QueryFields.countryCodeArg is bound
     * to the variable countryCode, which the operation must declare under exactly that name.
     */
    val nearbySelections: List<CompiledSelection> =
        listOf(
            CompiledField(
                name = "nearby",
                type = CompiledNotNullType(NearbyTypeDefinitions.type),
                alias = null,
                arguments =
                    listOf(CompiledArgument.Builder(QueryFields.countryCodeArg).value(CompiledVariable("countryCode")).build()),
                condition = emptyList(),
                selections = nearbyFieldSelections,
            )
        )
}
