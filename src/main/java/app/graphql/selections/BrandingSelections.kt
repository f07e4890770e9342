/*
 * Describes, as Apollo compiled selections, which fields of a branding object are requested and
 * how each is typed. brandingSelections is the entry point. Two private lists supply the nested
 * url field for the background image and logo objects. They are declared first because Kotlin runs
 * object property initialisers top to bottom, and brandingSelections reads them while it is built.
 */
package app.graphql.selections

import app.graphql.BooleanScalarType
import app.graphql.Palette
import app.graphql.StringScalarType
import app.graphql.UriType
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull

object BrandingSelections {
  private val backgroundImageSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
        name = "url",
        type = StringScalarType.type.notNull(),
      )
      .build(),
  )

  private val logoSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
        name = "url",
        type = StringScalarType.type.notNull(),
      )
      .build(),
  )

  /**
   * Only isDarkMode and name are non-null here. palette has no sub-selections, so under GraphQL
   * rules its Palette type must be a scalar or enum.
   */
  val brandingSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
        name = "backgroundImageUrl",
        type = UriType.type,
      )
      .selections(backgroundImageSelections)
      .build(),
    CompiledField.Builder(
        name = "isDarkMode",
        type = BooleanScalarType.type.notNull(),
      )
      .build(),
    CompiledField.Builder(
        name = "logoUrl",
        type = UriType.type,
      )
      .selections(logoSelections)
      .build(),
    CompiledField.Builder(
        name = "name",
        type = StringScalarType.type.notNull(),
      )
      .build(),
    CompiledField.Builder(
        name = "palette",
        type = Palette.type,
      )
      .build(),
  )
}
