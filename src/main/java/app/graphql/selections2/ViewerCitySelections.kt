/*
 * Describes a query for the viewer's id and up to five preferred cities. Each city is read through
 * CountrySelections.countryFields inside a City fragment. The lists nest from the city fragment up
 * through node, edges, preferredCities and viewer. Each list is declared before the list that uses
 * it, because object properties initialize top to bottom. No operation variables are used.
 */
package app.graphql.selections2

import app.graphql.CityConnectionType
import app.graphql.CityEdgeType
import app.graphql.CityType
import app.graphql.IdScalarType
import app.graphql.StringScalarType
import app.graphql.ViewerType
import app.graphql.selections.CountrySelections
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.notNull
import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.list

object ViewerCitySelections {
  /**
   * The __typename field sits beside the City fragment, so the concrete type can be checked before
   * the country fields are read.
   */
  val cityFragment: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename",
        StringScalarType.type.notNull())
        .build(),
    CompiledFragment.Builder(
        typeCondition = "City",
        possibleTypes = listOf("City"))
        .selections(CountrySelections.countryFields)
        .build())

  val cityNodeSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder("node",
        CityType.type.notNull())
        .selections(cityFragment)
        .build())

  /**
   * The edges list may be null, while each edge and its node is non-null.
   */
  val cityEdgesSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder("edges",
        CityEdgeType.type.notNull().list())
        .selections(cityNodeSelections)
        .build())

  /**
   * The first argument is the literal 5, so at most five city edges come back. The id field is
   * requested alongside the connection on the same viewer.
   */
  val viewerFieldsSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder("id",
        IdScalarType.type.notNull())
        .build(),
    CompiledField.Builder("preferredCities",
        CityConnectionType.type.notNull())
        .arguments(listOf(CompiledArgument.Builder(ViewerType.preferredCitiesFirstArgument).value(5).build()))
        .selections(cityEdgesSelections)
        .build())

  /**
   * viewer is nullable, so the whole preferred-city subtree is absent when viewer comes back null.
   */
  val viewerSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder("viewer",
        ViewerType.type)
        .selections(viewerFieldsSelections)
        .build())
}
