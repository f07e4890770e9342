/*
 * Selects a message and a position, both non-null. Unlike PositionedMessageSelections, position
 * here uses EventWarningPosition and may never be null.
 */
package app.graphql.selections

import app.graphql.EventWarningPosition
import app.graphql.StringScalarType
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull

object NonNullPositionedMessageSelections {
  val selections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
        name = "message",
        type = StringScalarType.type.notNull(),
      )
      .build(),
    CompiledField.Builder(
        name = "position",
        type = EventWarningPosition.type.notNull(),
      )
      .build(),
  )
}
