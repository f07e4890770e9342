/*
 * Describes, for Apollo, the response shape of the nearby query field. nearby is non-null and
 * selects popularCities, whose argument comes from the operation variable "first". Each city
 * requests __typename plus a City type condition filled with CountrySelections.countryFields, so
 * the fields read for a city are whatever that shared list defines.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.graphql.selections2

import app.graphql.CityType
import app.graphql.NearbyTypeDefinitions
import app.graphql.StringScalarType
import app.graphql.selections.CountrySelections
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.notNull
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.list

object NearbyCitiesSelections {
  /**
   * __typename sits beside the fragment because the City type condition can only be matched
   * against an item once its concrete type name is known.
   */
  val cityFragmentSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", StringScalarType.type.notNull()).build(),
    CompiledFragment.Builder("City", listOf("City")).selections(CountrySelections.countryFields).build()
  )

  val popularCitiesSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder("popularCities", CityType.type.notNull().list()).arguments(listOf(CompiledArgument.Builder(NearbyTypeDefinitions.firstArgumentOne).value(CompiledVariable("first")).build())).selections(cityFragmentSelections).build()
  )

  /**
   * Field: nearby
   */
  val nearbySelections: List<CompiledSelection> = listOf(
    CompiledField.Builder("nearby", NearbyTypeDefinitions.type.notNull()).selections(popularCitiesSelections).build()
  )
}
