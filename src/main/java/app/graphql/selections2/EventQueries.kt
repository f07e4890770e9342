/*
 * Describes the response shape for the viewer's eventsWithEvleZa connection, which returns up to
 * 99 events. Each event carries its id and name, timing fields from a fragment, an ongoing flag, a
 * nullable location with its city, and the count of available entrance tickets. The lists nest
 * bottom-up with eventViewerFields as the root, so each list must be declared after the lists it
 * uses.
 */
package app.graphql.selections2

import app.graphql.BooleanScalarType
import app.graphql.CityType
import app.graphql.EventConnectionType
import app.graphql.EventEdgeType
import app.graphql.EventType2
import app.graphql.IdScalarType
import app.graphql.IntScalarType
import app.graphql.LocationType
import app.graphql.StringScalarType
import app.graphql.ViewerType
import app.graphql.selections.EventTimeSelections
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.notNull
import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.list

/** Compiled selection sets. */
object EventQueries {
  /**
   * Selects only name; it is used for the city under a location.
   */
  val eventNameFields: List<CompiledSelection> = listOf(CompiledField.Builder("name", StringScalarType.type.notNull()).build())

  val eventLocationFields: List<CompiledSelection> = listOf(
    CompiledField.Builder("name", StringScalarType.type.notNull()).build(),
    CompiledField.Builder(
      "city",
      CityType.type.notNull()
    ).selections(eventNameFields).build()
  )

  /**
   * The Event fragment applies when __typename is Event and adds the EventTimeSelections fields.
   * Location is the only nullable field here, so when it is missing, its name and city are missing
   * with it.
   */
  val eventFields: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", StringScalarType.type.notNull()).build(),
    CompiledField.Builder("id", IdScalarType.type.notNull()).build(),
    CompiledField.Builder("name", StringScalarType.type.notNull()).build(),
    CompiledFragment.Builder("Event", listOf("Event")).selections(EventTimeSelections.eventTimeFieldSelections).build(),
    CompiledField.Builder("hasOngoingEventType", BooleanScalarType.type.notNull()).build(),
    CompiledField.Builder(
      "location",
      LocationType.type
    ).selections(eventLocationFields).build(),
    CompiledField.Builder("availableEntranceTicketsCount", IntScalarType.type.notNull()).build()
  )

  val eventNodeEdgeFields: List<CompiledSelection> = listOf(CompiledField.Builder(
    "node",
    EventType2.type.notNull()
  ).selections(eventFields).build())

  val eventEdgeFields: List<CompiledSelection> = listOf(CompiledField.Builder(
    "edges",
    EventEdgeType.type.notNull().list()
  ).selections(eventNodeEdgeFields).build())

  /**
   * The argument defined as ViewerType.firstArg3 is the literal 99, so the page size is fixed
   * rather than taken from a variable. The connection itself is non-null.
   */
  val eventsWithEvleZaFields: List<CompiledSelection> = listOf(CompiledField.Builder(
    "eventsWithEvleZa",
    EventConnectionType.eventConnectionType.notNull()
  ).arguments(
    listOf(CompiledArgument.Builder(ViewerType.firstArg3).value(99).build())
  ).selections(eventEdgeFields).build())

  val eventViewerFields: List<CompiledSelection> = listOf(CompiledField.Builder(
    "viewer",
    ViewerType.type
  ).selections(eventsWithEvleZaFields).build())
}
