/*
 * Selects a non-null name and a nullable theme. Because theme has no sub-selections, its TagTheme
 * type must be a scalar or enum.
 */
package app.graphql.selections

import app.graphql.StringScalarType
import app.graphql.TagTheme
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull

object ThemeSelections {
  val selections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
        name = "name",
        type = StringScalarType.type.notNull(),
      )
      .build(),
    CompiledField.Builder(
        name = "theme",
        type = TagTheme.type,
      )
      .build(),
  )
}
