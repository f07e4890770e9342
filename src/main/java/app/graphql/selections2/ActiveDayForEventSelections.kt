/*
 * Describes, as Apollo compiled selections, what an activeDayForEvent query reads: the day's date
 * and timeslots, each timeslot's time and ticket types, and each ticket type's title and event
 * type id. Each list nests the list declared just above it, so the tree is built innermost first
 * and activeDayForEventSelections is its root.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.graphql.selections2

import app.graphql.DateTimeScalarType
import app.graphql.EventDayType
import app.graphql.EventTypeType
import app.graphql.IdScalarType
import app.graphql.QueryFields
import app.graphql.StringScalarType
import app.graphql.TimeslotTicketTypeType
import app.graphql.TimeslotType
import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.notNull
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.list

/**
 * Kotlin initialises an object's properties top to bottom, so moving a list above one it nests
 * would leave null in place of its child selections.
 */
object ActiveDayForEventSelections {
  @JvmField
  val idSelections: List<CompiledSelection> = listOf(
    CompiledField(
       "id",
      IdScalarType.type.notNull(),
      null,
      emptyList(),
      emptyList(),
      emptyList()))

  @JvmField
  val titleEventTypeSelections: List<CompiledSelection> = listOf(
    CompiledField(
       "title",
      StringScalarType.type.notNull(),
      null,
      emptyList(),
      emptyList(),
      emptyList()), CompiledField(
       "eventType",
      EventTypeType.type.notNull(),
      null,
      emptyList(),
      emptyList(),
      idSelections))

  /**
   * ticketTypes is a list that may itself be null, but no entry in it may be null.
   */
  @JvmField
  val timeTicketTypesSelections: List<CompiledSelection> = listOf(
    CompiledField(
       "time",
      DateTimeScalarType.type.notNull(),
      null,
      emptyList(),
      emptyList(),
      emptyList()), CompiledField(
       "ticketTypes",
      TimeslotTicketTypeType.type.notNull().list(),
      null,
      emptyList(),
      emptyList(),
      titleEventTypeSelections))

  @JvmField
  val dateTimeslotsSelections: List<CompiledSelection> = listOf(
    CompiledField(
       "date",
      DateTimeScalarType.type.notNull(),
      null,
      emptyList(),
      emptyList(),
      emptyList()), CompiledField(
       "timeslots",
      TimeslotType.type.notNull().list(),
      null,
      emptyList(),
      emptyList(),
      timeTicketTypesSelections))

  /**
   * This is the only field here with arguments, and both are bound to the operation variables
   * $date and $eventId rather than literals. Its type has no notNull, so the whole day may come
   * back null.
   */
  @JvmField
  val activeDayForEventSelections: List<CompiledSelection> = listOf(
    CompiledField(
       "activeDayForEvent",
      EventDayType.type,
      null,
      emptyList(),
      listOf(
        CompiledArgument.Builder(QueryFields.dateArg).value(CompiledVariable("date")).build(),
        CompiledArgument.Builder(QueryFields.eventArg).value(CompiledVariable("eventId")).build()),
      dateTimeslotsSelections))
}
