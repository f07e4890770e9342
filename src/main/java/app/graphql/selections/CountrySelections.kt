/*
 * Defines the compiled selection tree for a country entry, combining flat scalars with two nested
 * objects. countryFields is the top list. Its country field nests countryTypeFields, which pulls
 * currency fields from CurrencySelections behind a Country type guard, and its geoInfo field nests
 * the coordinate fragment. CitySelections reuses countryFields, so edits here also change a city's
 * nested selection.
 */
package app.graphql.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import app.graphql.CountryType
import app.graphql.GeoInfoType
import app.graphql.IdScalarType
import app.graphql.StringScalarType

object CountrySelections {
  /**
   * Currency code and name are read only when the nested object's __typename is "Country".
   */
  val countryTypeFields: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = StringScalarType.type.notNull(),
    ).build(),
    CompiledFragment.Builder(
      "Country",
      listOf(
        "Country"
      )
    )
      .selections(
        selections = CurrencySelections.currencyFields
      )
      .build()
  )

  /**
   * Has the same content as CitySelections.geoInfoTypeFields, so the two lists must be edited
   * together to keep city and country coordinates alike.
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
   * id, name, slug and country are required; imageUrl and geoInfo may be null.
   */
  val countryFields: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = IdScalarType.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "name",
      type = StringScalarType.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "slug",
      type = StringScalarType.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "country",
      type = CountryType.type.notNull()
    ).selections(
      selections = countryTypeFields
    ).build(),
    CompiledField.Builder(
      name = "imageUrl",
      type = StringScalarType.type
    ).build(),
    CompiledField.Builder(
      name = "geoInfo",
      type = GeoInfoType.type
    ).selections(
      selections = geoInfoTypeFields
    ).build()
  )
}
