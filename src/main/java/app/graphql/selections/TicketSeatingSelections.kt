/*
 * Builds the Apollo selection tree for a ticket: id, attachment flag, status, an optional seating
 * object and the isTalriTro flag. ticketSeatingSelections is assigned first because selections
 * embeds it under the seating field, and a val cannot be read before it is set.
 */
package app.graphql.selections

import app.graphql.BooleanScalarType
import app.graphql.IdScalarType
import app.graphql.StringScalarType
import app.graphql.TicketSeatingType
import app.graphql.TicketStatus2
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledNotNullType
import com.apollographql.apollo.api.CompiledSelection

object TicketSeatingSelections {
  val ticketSeatingSelections: List<CompiledSelection>

  val selections: List<CompiledSelection>

  init {
    // __typename comes first so the reader can confirm TicketSeating before it applies
    // SeatFieldSelections.seatScalarFields, which Kotlin initializes on first read.
    ticketSeatingSelections = listOf(
      CompiledField.Builder(
        name = "__typename",
        type = CompiledNotNullType(
          ofType = StringScalarType.type
        )
      ).build(),
      CompiledFragment.Builder(
        typeCondition = "TicketSeating",
        possibleTypes = listOf(
          "TicketSeating"
        )
      ).selections(SeatFieldSelections.seatScalarFields
      ).build()
    )

    val type = CompiledNotNullType(
      ofType = IdScalarType.type
    )

    val hasAttachmentType = CompiledNotNullType(
      ofType = BooleanScalarType.type
    )

    val statusType = CompiledNotNullType(
      ofType = TicketStatus2.type
    )

    // Left nullable, so seating may be null in the response.
    val seatingType = TicketSeatingType.type

    val isTalriTroType = CompiledNotNullType(
      ofType = BooleanScalarType.type
    )

    // Every field except seating is declared non-null, and only seating has nested selections.
    selections = listOf(
      CompiledField.Builder(
        name = "id",
        type = type
      ).build(),
      CompiledField.Builder(
        name = "hasAttachment",
        type = hasAttachmentType
      ).build(),
      CompiledField.Builder(
        name = "status",
        type = statusType
      ).build(),
      CompiledField.Builder(
        name = "seating",
        type = seatingType
      ).selections(ticketSeatingSelections
      ).build(),
      CompiledField.Builder(
        name = "isTalriTro",
        type = isTalriTroType
      ).build(),
    )
  }
}
