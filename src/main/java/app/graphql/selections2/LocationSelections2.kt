/*
 * Builds selections for a node lookup by id that, when the node is a City, reads country fields
 * and the city's popularLocations. Data nests node, then a City fragment, then popularLocations,
 * then a Location fragment. Each level is declared before the list that embeds it, so object
 * initialization finds it already set.
 */
package app.graphql.selections2

import app.graphql.CityType
import app.graphql.LocationType
import app.graphql.NodeInterfaceType
import app.graphql.QueryFields
import app.graphql.StringScalarType
import app.graphql.selections.CountrySelections
import app.graphql.selections.CategorySelections
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.CompiledArgument

object LocationSelections2 {

  val locationSelections = listOf(
    CompiledField.Builder("__typename", type = StringScalarType.type.notNull()).build(),
    CompiledFragment.Builder("Location", listOf("Location")).selections(CategorySelections.categorySelections).build()
  )

  /**
   * popularLocations passes the constant 10 for the argument in CityType.firstVariable instead of
   * using a variable. Both the list and its elements are nullable.
   */
  val popularLocationsSelections = listOf(
    CompiledField.Builder("__typename", type = StringScalarType.type.notNull()).build(),
    CompiledFragment.Builder("City", listOf("City")).selections(CountrySelections.countryFields).build(),
    CompiledField.Builder("popularLocations", type = LocationType.type.list()).arguments(
      listOf(CompiledArgument.Builder(CityType.firstVariable).value(10).build())
    ).selections(locationSelections).build()
  )

  val cityNodeSelections = listOf(
    CompiledField.Builder("__typename", type = StringScalarType.type.notNull()).build(),
    CompiledFragment.Builder("City", listOf("City")).selections(popularLocationsSelections).build()
  )

  /**
   * The id argument comes from the operation variable id. The field is typed as the node
   * interface, so only a node whose __typename is City yields the nested fields.
   */
  val nodeSelections = listOf(
    CompiledField.Builder("node", type = NodeInterfaceType.type).arguments(
      listOf(CompiledArgument.Builder(QueryFields.idPageArg).value(CompiledVariable("id")).build())
    ).selections(cityNodeSelections).build()
  )
}
