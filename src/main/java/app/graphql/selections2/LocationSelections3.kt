/*
 * Builds the selections for reading popular locations under the nearby field, with the count
 * variable bound to the first argument of popularLocations. Each location gets its shared Location
 * fields, a city name and the country's currency fields; the last two hang off non-null city and
 * country fields. Each list is declared before the list that nests it, because top-level vals are
 * initialized in file order.
 */
package app.graphql.selections2

import app.graphql.CityType
import app.graphql.CountryType
import app.graphql.LocationType
import app.graphql.NearbyTypeDefinitions
import app.graphql.StringScalarType
import app.graphql.selections.CurrencySelections
import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull

/**
 * A city needs only its non-null name.
 */
private val nameField = listOf(
    CompiledField.Builder(
        name = "name",
        type = StringScalarType.type.notNull()
    ).build()
)

/**
 * Currency fields come from CurrencySelections and apply when the country's __typename is Country.
 */
private val currencyFragment = ArrayList<CompiledSelection>().also {
    it.add(
        CompiledField.Builder(
            name = "__typename",
            type = StringScalarType.type.notNull()
        ).build()
    )

    it.add(
        CompiledFragment.Builder(
            typeCondition = "Country",
            possibleTypes = listOf("Country")
        ).selections(
            CurrencySelections.currencyFields
        ).build()
    )
}

/**
 * Selections on each Location entry: __typename, the Location fragment with
 * CategorySelections.categorySelections, then the city and country fields.
 */
private val country = ArrayList<CompiledSelection>().also {
    it.add(
        CompiledField.Builder(
            name = "__typename",
            type = StringScalarType.type.notNull()
        ).build()
    )

    it.add(
        CompiledFragment.Builder(
            typeCondition = "Location",
            possibleTypes = listOf("Location")
        ).selections(
            app.graphql.selections.CategorySelections.categorySelections
        ).build()
    )

    it.add(
        CompiledField.Builder(
            name = "city",
            type = CityType.type.notNull()
        ).selections(
            nameField
        ).build()
    )

    it.add(
        CompiledField.Builder(
            name = "country",
            type = CountryType.type.notNull()
        ).selections(
            currencyFragment
        ).build()
    )
}

/**
 * The result is typed [Location!]!, so each entry is non-null and is read with the selections
 * listed above.
 */
private val popularLocations = listOf(
    CompiledField.Builder(
        name = "popularLocations",
        type = LocationType.type.notNull().list().notNull()
    ).arguments(
        listOf(
            CompiledArgument.Builder(NearbyTypeDefinitions.firstArgumentTwo).value(CompiledVariable("count")).build()
        )
    ).selections(
        country
    ).build()
)

/**
 * Public entry point. Nearby is non-null and selects nothing besides popularLocations.
 */
val NearbySelectionLocations: List<CompiledSelection> = listOf(
    CompiledField.Builder(
        name = "nearby",
        type = NearbyTypeDefinitions.type.notNull()
    ).selections(
        popularLocations
    ).build()
)
