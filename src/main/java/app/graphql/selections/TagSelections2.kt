/*
 * Selects three non-null fields, id, name and tag, with no nested objects or fragments. The result
 * is a flat list that another selection set can embed as is.
 */
package app.graphql.selections

import app.graphql.IdScalarType
import app.graphql.StringScalarType
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull

object TagSelections2 {
  val selections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
        name = "id",
        type = IdScalarType.type.notNull(),
      )
      .build(),
    CompiledField.Builder(
        name = "name",
        type = StringScalarType.type.notNull(),
      )
      .build(),
    CompiledField.Builder(
        name = "tag",
        type = StringScalarType.type.notNull(),
      )
      .build(),
  )
}
