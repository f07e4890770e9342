/*
 * Selects a non-null message and a nullable position typed EventTypeWarningPosition.
 * EventTypeSelections2 embeds these fields in its uploadWarning fragment.
 */
package app.graphql.selections

import app.graphql.EventTypeWarningPosition
import app.graphql.StringScalarType
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull

object PositionedMessageSelections {
  val selections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
        name = "message",
        type = StringScalarType.type.notNull(),
      )
      .build(),
    CompiledField.Builder(
        name = "position",
        type = EventTypeWarningPosition.type,
      )
      .build(),
  )
}
