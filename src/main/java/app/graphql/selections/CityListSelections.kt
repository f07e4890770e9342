/*
 * Describes, as Apollo compiled selection trees, which fields a city-list block requests: scalar
 * block properties, an optional expand link, and a cities connection walked through edges and node
 * down to city data. The lists are built bottom-up, and the public cityFields embeds the private
 * leaf lists; citySelections is public too, so it can be reused. Nothing here runs a query; the
 * lists only describe the shape that response parsing and cache normalization follow.
 */
package app.graphql.selections

import app.graphql.BlockStatus
import app.graphql.BooleanScalarType
import app.graphql.CityBlockType
import app.graphql.CityConnectionType
import app.graphql.CityEdgeType
import app.graphql.CityType
import app.graphql.IdScalarType
import app.graphql.LayoutType
import app.graphql.StringScalarType
import app.graphql.UriType
import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull

object CityListSelections {
    /**
     * Selects __typename beside an inline fragment on Uri, so the link fields from LinkSelections
     * apply only when the returned object reports its type as Uri.
     */
    private val uriFragmentSelections = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = StringScalarType.type.notNull()
        ).build(),
        CompiledFragment.Builder(
            typeCondition = "Uri",
            possibleTypes = listOf("Uri")
        ).selections(
            LinkSelections.linkFields
        ).build(),
    )

    /**
     * Same __typename-plus-fragment pattern, pulling the country fields in only for objects typed
     * City.
     */
    val citySelections = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = StringScalarType.type.notNull()
        ).build(),
        CompiledFragment.Builder(
            typeCondition = "City",
            possibleTypes = listOf("City")
        ).selections(
            CountrySelections.countryFields
        ).build(),
    )

    private val cityNodeSelections = listOf(
        CompiledField.Builder(
            name = "node",
            type = CityType.type.notNull()
        ).selections(
            citySelections
        ).build(),
    )

    /**
     * The edges type wraps as [CityEdge!]!: the list itself and every entry in it are non-null,
     * and each edge selects just its node.
     */
    private val cityEdgesSelections = listOf(
        CompiledField.Builder(
            name = "edges",
            type = CityEdgeType.cityEdgeType.notNull().list().notNull()
        ).selections(
            cityNodeSelections
        ).build(),
    )


    /**
     * Properties of an object initialize top to bottom, so the helper lists above must stay
     * declared before this one that embeds them. The cities field carries the fixed argument value
     * 3; Apollo includes arguments in a field's cache key, so changing it means records stored
     * under the old value are no longer matched.
     */
    val cityFields = listOf(
        CompiledField.Builder(
            name = "id",
            type = IdScalarType.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "name",
            type = StringScalarType.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "title",
            type = StringScalarType.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "subtitle",
            type = StringScalarType.type
        ).build(),
        CompiledField.Builder(
            name = "layout",
            type = LayoutType.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "status",
            type = BlockStatus.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "expandContentUrl",
            type = UriType.type
        ).selections(
            uriFragmentSelections
        ).build(),
        CompiledField.Builder(
            name = "shouldExpandContent",
            type = BooleanScalarType.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "cities",
            type = CityConnectionType.type.notNull()
        ).arguments(
            listOf(
                CompiledArgument.Builder(CityBlockType.citiesArgument).value(3).build()
            )
        ).selections(
            cityEdgesSelections
        ).build(),
    )
}
