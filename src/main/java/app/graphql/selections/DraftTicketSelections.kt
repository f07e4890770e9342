/*
 * Describes a draft file with its tickets and file errors as nested Apollo compiled selections.
 * draftSelections is the root. Its tickets connection takes a fixed argument and walks edges, then
 * node, then a DraftTicket fragment whose fields come from DraftSelections.draftFieldSelections.
 * Its errors list resolves through a DraftFileError fragment onto
 * ProposalEventSelections.selections. Each list is built from ones declared above it, so the
 * declaration order inside the object must be kept.
 */
package app.graphql.selections

import app.graphql.DraftFileErrorType
import app.graphql.DraftFileSource
import app.graphql.DraftFileState
import app.graphql.DraftTicketConnectionType
import app.graphql.DraftTicketEdgeType
import app.graphql.DraftTicketType
import app.graphql.DraftTicketsArgument
import app.graphql.IdScalarType
import app.graphql.IntScalarType
import app.graphql.StringScalarType
import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull

object DraftTicketSelections {
  val ticketSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = StringScalarType.type.notNull(),
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "DraftTicket",
      possibleTypes = listOf(
        "DraftTicket"
      ),
    ).selections(DraftSelections.draftFieldSelections)
    .build(),
  )

  /**
   * Each edge's node is declared non-null.
   */
  val nodeSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "node",
      type = DraftTicketType.type.notNull(),
    ).selections(ticketSelections)
    .build(),
  )

  /**
   * edges is a nullable list of non-null edges, because notNull() applies to the element type
   * before list() wraps it.
   */
  val edgeSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "edges",
      type = DraftTicketEdgeType.type.notNull().list(),
    ).selections(nodeSelections)
    .build(),
  )

  /**
   * The fields of each file error are read only when __typename equals DraftFileError. They come
   * from ProposalEventSelections.selections, and all of those fields are nullable.
   */
  val fileErrorSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = StringScalarType.type.notNull(),
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "DraftFileError",
      possibleTypes = listOf(
        "DraftFileError"
      ),
    ).selections(ProposalEventSelections.selections)
    .build(),
  )

  /**
   * The tickets argument is the constant 99 written into the compiled field rather than a query
   * variable. source and errors are the only nullable fields; errors may also hold null elements.
   */
  val draftSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = IdScalarType.type.notNull(),
    ).build(),
    CompiledField.Builder(
      name = "name",
      type = StringScalarType.type.notNull(),
    ).build(),
    CompiledField.Builder(
      name = "state",
      type = DraftFileState.type.notNull(),
    ).build(),
    CompiledField.Builder(
      name = "source",
      type = DraftFileSource.type,
    ).build(),
    CompiledField.Builder(
      name = "ticketsCount",
      type = IntScalarType.type.notNull(),
    ).build(),
    CompiledField.Builder(
      name = "tickets",
      type = DraftTicketConnectionType.type.notNull(),
    ).arguments(listOf(
      CompiledArgument.Builder(DraftTicketsArgument.definition).value(99).build(),
    ))
    .selections(edgeSelections)
    .build(),
    CompiledField.Builder(
      name = "errors",
      type = DraftFileErrorType.type.list(),
    ).selections(fileErrorSelections)
    .build(),
  )
}
