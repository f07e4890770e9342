/*
 * Defines the compiled selection tree for a city entry. cityFields is the top list, and its city
 * and geoInfo fields nest the two helper lists declared above it. Each helper pairs __typename
 * with a type-guarded fragment that pulls in CountrySelections.countryFields or
 * CoordinateSelections.coordinateSelections. Because object properties initialise top to bottom,
 * both helpers must stay declared before cityFields.
 */
package app.graphql.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import app.graphql.BooleanScalarType
import app.graphql.CityType
import app.graphql.GeoInfoType
import app.graphql.IdScalarType
import app.graphql.IntScalarType
import app.graphql.StringScalarType

object CitySelections {
  /**
   * The nested city object reuses CountrySelections.countryFields, applied only when its
   * __typename is "City". Any change to the country selection therefore also changes what is
   * selected here.
   */
  val cityTypeFields: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = StringScalarType.type.notNull(),
    ).build(),
    CompiledFragment.Builder(
      "City",
      listOf(
        "City"
      )
    )
      .selections(
        selections = CountrySelections.countryFields
      )
      .build()
  )

  /**
   * Has the same content as CountrySelections.geoInfoTypeFields. Coordinates are selected only
   * when the geoInfo object reports __typename "GeoInfo".
   */
  val geoInfoTypeFields: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = StringScalarType.type.notNull(),
    ).build(),
    CompiledFragment.Builder(
      "GeoInfo",
      listOf(
        "GeoInfo"
      )
    )
      .selections(
        selections = CoordinateSelections.coordinateSelections
      )
      .build()
  )

  /**
   * image, geoInfo, address and zipcode may be null in a response. Every other field, including
   * the amountOfActiveUpcomingEvents count and the isFollowedByViewer flag, is declared non-null.
   */
  val cityFields: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = IdScalarType.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "name",
      type = StringScalarType.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "city",
      type = CityType.type.notNull()
    ).selections(
      selections = cityTypeFields
    ).build(),
    CompiledField.Builder(
      name = "image",
      type = StringScalarType.type
    ).build(),
    CompiledField.Builder(
      name = "geoInfo",
      type = GeoInfoType.type
    ).selections(
      selections = geoInfoTypeFields
    ).build(),
    CompiledField.Builder(
      name = "address",
      type = StringScalarType.type
    ).build(),
    CompiledField.Builder(
      name = "zipcode",
      type = StringScalarType.type
    ).build(),
    CompiledField.Builder(
      name = "supportsAttachments",
      type = BooleanScalarType.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "amountOfActiveUpcomingEvents",
      type = IntScalarType.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "isFollowedByViewer",
      type = BooleanScalarType.type.notNull()
    ).build()
  )
}
