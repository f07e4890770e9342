/*
 * Describes the response tree for viewer.myEvents, a paged event connection. Its pageInfo and
 * edges lead to each event's scalars, time fragment, location and ticket ids. Selections nest from
 * viewerSelections through myEventsSelections, eventConnectionSelections and eventNodeSelections
 * to eventSelections. Each list must sit above its first use because object properties initialize
 * in order. Paging comes from the after and first variables, while the active argument is always
 * false.
 */
package app.graphql.selections2

import app.graphql.EventConnectionType
import app.graphql.EventEdgeType
import app.graphql.EventStatus
import app.graphql.EventType2
import app.graphql.IdScalarType
import app.graphql.LocationType
import app.graphql.PageInfoType
import app.graphql.StringScalarType
import app.graphql.TicketConnectionType
import app.graphql.TicketEdgeType
import app.graphql.TicketType
import app.graphql.ViewerType
import app.graphql.selections.CitySelections
import app.graphql.selections.EventTimeSelections
import app.graphql.selections.PageInfoSelections
import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.notNull
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.list

object MyEventsSelections {
  val pageInfoSelections = listOf(
    CompiledField.Builder("__typename", StringScalarType.type.notNull()).build(),
    CompiledFragment.Builder("PageInfo", listOf("PageInfo")).selections(PageInfoSelections.pageInfoFieldSelections).build()
  )
  /**
   * An event's location is nullable; when it is present, its Location fragment pulls fields from
   * CitySelections.cityFields.
   */
  val locationSelections = listOf(
    CompiledField.Builder("__typename", StringScalarType.type.notNull()).build(),
    CompiledFragment.Builder("Location", listOf("Location")).selections(CitySelections.cityFields).build()
  )
  val idSelections = listOf(
    CompiledField.Builder("id", IdScalarType.type.notNull()).build()
  )
  /**
   * Ticket nodes are non-null, and only their id is selected.
   */
  val nodeSelections = listOf(
    CompiledField.Builder("node", TicketType.type.notNull()).selections(idSelections).build()
  )
  val edgesSelections = listOf(
    CompiledField.Builder("edges", TicketEdgeType.type.notNull().list()).selections(nodeSelections).build()
  )
  /**
   * Each event reads __typename, id, name and status directly and adds time fields through an
   * Event fragment. It also passes the constant 99 for the argument in EventType2.firstVariable7
   * on tickets, keeping only the ticket ids.
   */
  val eventSelections = listOf(
    CompiledField.Builder("__typename", StringScalarType.type.notNull()).build(),
    CompiledField.Builder("id", IdScalarType.type.notNull()).build(),
    CompiledField.Builder("name", StringScalarType.type.notNull()).build(),
    CompiledFragment.Builder("Event", listOf("Event")).selections(EventTimeSelections.eventTimeFieldSelections).build(),
    CompiledField.Builder("status", EventStatus.type.notNull()).build(),
    CompiledField.Builder("location", LocationType.type).selections(locationSelections).build(),
    CompiledField.Builder("imageUrl", StringScalarType.type).build(),
    CompiledField.Builder("tickets", TicketConnectionType.ticketConnectionType.notNull()).arguments(
      listOf(CompiledArgument.Builder(EventType2.firstVariable7).value(99).build())
    ).selections(edgesSelections).build()
  )
  val eventNodeSelections = listOf(
    CompiledField.Builder("node", EventType2.type.notNull()).selections(eventSelections).build()
  )
  val eventConnectionSelections = listOf(
    CompiledField.Builder("pageInfo", PageInfoType.type.notNull()).selections(pageInfoSelections).build(),
    CompiledField.Builder("edges", EventEdgeType.type.notNull().list()).selections(eventNodeSelections).build()
  )
  /**
   * after and first are read from operation variables at execution, so callers page by changing
   * them. The argument in ViewerType.getActiveArg is the constant false in every request.
   */
  val myEventsSelections = listOf(
    CompiledField.Builder("myEvents", EventConnectionType.eventConnectionType).arguments(
      listOf(
        CompiledArgument.Builder(ViewerType.afterArg6).value(
          CompiledVariable("after")
        ).build(),
        CompiledArgument.Builder(ViewerType.firstArg10).value(
          CompiledVariable("first")
        ).build(),
        CompiledArgument.Builder(ViewerType.getActiveArg).value(false).build()
      )
    ).selections(eventConnectionSelections).build()
  )

  /**
   * viewer is nullable, so a missing viewer yields no myEvents data at all.
   */
  val viewerSelections = listOf(
    CompiledField.Builder("viewer", type = ViewerType.type).selections(myEventsSelections).build()
  )
}
