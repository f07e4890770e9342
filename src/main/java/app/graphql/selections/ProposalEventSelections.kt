/*
 * Selects the details of one file error: its type, its message, and the related proposal event's
 * id and title. No field uses notNull(), so each may be null. DraftTicketSelections reads this
 * list through its DraftFileError fragment.
 */
package app.graphql.selections

import app.graphql.DraftFileErrorType2
import app.graphql.IdScalarType
import app.graphql.StringScalarType
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection

object ProposalEventSelections {
  val selections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "type",
      type = DraftFileErrorType2.type,
    ).build(),
    CompiledField.Builder(
      name = "message",
      type = StringScalarType.type,
    ).build(),
    CompiledField.Builder(
      name = "proposalEventId",
      type = IdScalarType.type,
    ).build(),
    CompiledField.Builder(
      name = "proposalEventTitle",
      type = StringScalarType.type,
    ).build(),
  )
}
