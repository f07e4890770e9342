/*
 * Describes a venue's compiled selections: a required id and name, plus an optional geoInfo object
 * whose latitude and longitude are both nullable floats. Unlike the city and country lists,
 * geoInfo here selects coordinateFields directly, without __typename or a type-guarded fragment.
 */
package app.graphql.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import app.graphql.FloatScalarType
import app.graphql.GeoInfoType
import app.graphql.IdScalarType
import app.graphql.StringScalarType

object VenueSelections {
  /**
   * Must stay above venueFields, because object properties initialise in declaration order and
   * venueFields reads this list.
   */
  val coordinateFields: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "latitude",
      type = FloatScalarType.type
    ).build(),
    CompiledField.Builder(
      name = "longitude",
      type = FloatScalarType.type
    ).build()
  )

  val venueFields: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = IdScalarType.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "name",
      type = StringScalarType.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "geoInfo",
      type = GeoInfoType.type
    ).selections(
      selections = coordinateFields
    ).build()
  )
}
