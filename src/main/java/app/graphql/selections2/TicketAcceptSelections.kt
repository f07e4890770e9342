/*
 * Describes the acceptSharedTicket mutation. The selection reads back the accepted ticket (its id
 * and its event type's event name and id) and the codes of any errors. Lists are built leaf first
 * and nest up to the root field, with each declared before its user because object properties
 * initialize in order. The mutation's input comes from the operation variable input.
 */
package app.graphql.selections2

import app.graphql.AcceptSharedTicketResponseType
import app.graphql.ErrorCode2
import app.graphql.EventType2
import app.graphql.EventTypeType
import app.graphql.IdScalarType
import app.graphql.MutationDefinitions
import app.graphql.StringScalarType
import app.graphql.TicketErrorType
import app.graphql.TicketType
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.notNull
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.list

object TicketAcceptSelections {
  /**
   * name and id are both non-null here, so an event returned without either does not match this
   * selection.
   */
  val nameAndIdSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder("name",
        StringScalarType.type.notNull())
        .build(),
    CompiledField.Builder("id",
        IdScalarType.type.notNull())
        .build())

  val eventSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder("event",
        EventType2.type.notNull())
        .selections(nameAndIdSelections)
        .build())

  /**
   * The ticket's id is read directly, while the event name and id are reached through the non-null
   * eventType and event fields.
   */
  val ticketSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder("id",
        IdScalarType.type.notNull())
        .build(),
    CompiledField.Builder("eventType",
        EventTypeType.type.notNull())
        .selections(eventSelections)
        .build())

  /**
   * Each error carries only a non-null code of type ErrorCode2, with no message field.
   */
  val ticketCodeSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder("code",
        ErrorCode2.type.notNull())
        .build())

  /**
   * ticket is nullable, so it can be absent while errors are present. The errors list may itself
   * be null, but its items are non-null.
   */
  val ticketErrorSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder("ticket",
        TicketType.type)
        .selections(ticketSelections)
        .build(),
    CompiledField.Builder("errors",
        TicketErrorType.type.notNull().list())
        .selections(ticketCodeSelections)
        .build())

  /**
   * The root field, which is nullable. Its input argument is bound to the operation variable
   * input.
   */
  val acceptSharedTicketSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder("acceptSharedTicket",
        AcceptSharedTicketResponseType.type)
        .arguments(listOf(CompiledArgument.Builder(MutationDefinitions.acceptSharedTicketInputArgument).value(CompiledVariable("input")).build()))
        .selections(ticketErrorSelections)
        .build())
}
