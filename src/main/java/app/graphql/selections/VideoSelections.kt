/*
 * Selects two non-null strings, videoUrl and thumbnailUrl, read as plain scalars rather than as
 * the Uri objects other selection sets use.
 */
package app.graphql.selections

import app.graphql.StringScalarType
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull

object VideoSelections {
  val selections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
        name = "videoUrl",
        type = StringScalarType.type.notNull(),
      )
      .build(),
    CompiledField.Builder(
        name = "thumbnailUrl",
        type = StringScalarType.type.notNull(),
      )
      .build(),
  )
}
