/*
 * Selects an id and three string fields for a money-like object. Only id is non-null, so type,
 * value and formattedValue may each come back null.
 */
package app.graphql.selections

import app.graphql.IdScalarType
import app.graphql.StringScalarType
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull

object MoneySelections2 {
  val selections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = IdScalarType.type.notNull(),
    ).build(),
    CompiledField.Builder(
      name = "type",
      type = StringScalarType.type,
    ).build(),
    CompiledField.Builder(
      name = "value",
      type = StringScalarType.type,
    ).build(),
    CompiledField.Builder(
      name = "formattedValue",
      type = StringScalarType.type,
    ).build(),
  )
}
