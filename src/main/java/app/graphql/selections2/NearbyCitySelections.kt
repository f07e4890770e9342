/*
 * Builds selections for the nearby field, which takes coordinates from the variables userLat and
 * userLng and returns nearestCity. That city is read through a City fragment whose fields come
 * from VenueSelections.venueFields.
 */
package app.graphql.selections2

import app.graphql.CityType
import app.graphql.NearbyTypeDefinitions
import app.graphql.QueryFields
import app.graphql.StringScalarType
import app.graphql.selections.VenueSelections
import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.notNull
import com.apollographql.apollo.api.CompiledVariable

object NearbyCitySelections {
  val citySelections = listOf(
    CompiledField.Builder("__typename", type = StringScalarType.type.notNull()).build(),
    CompiledFragment.Builder("City", listOf("City")).selections(VenueSelections.venueFields).build()
  )

  val nearestCitySelections = listOf(
    CompiledField.Builder("nearestCity", type = CityType.type).selections(citySelections).build()
  )

  /**
   * Both coordinates are variables, so each execution must supply them. nearby is non-null, but
   * nearestCity is nullable, and when it is null the City fragment is not read.
   */
  val nearbySelections = listOf(
    CompiledField.Builder("nearby", type = NearbyTypeDefinitions.type.notNull()).arguments(
      listOf(
        CompiledArgument.Builder(QueryFields.latitudeArg).value(
          CompiledVariable("userLat")
        ).build(),
        CompiledArgument.Builder(QueryFields.longitudeArg).value(
          CompiledVariable("userLng")
        ).build()
      )
    ).selections(selections = nearestCitySelections).build()
  )
}
