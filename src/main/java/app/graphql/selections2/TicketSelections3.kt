/*
 * Selects one ticket through the node(id:) lookup, applying the ticket's fields only when the
 * returned node's __typename is Ticket. The ticket pulls in its event with venue and city, a date
 * range, event type, sharing, price paid, seller, seating and purchase details. It reuses shared
 * lists from EventTimeSelections, SharedProfileSelections, MoneySelections and SeatFieldSelections
 * through type-conditioned fragments. Every private list is declared before the list that embeds
 * it, because object properties initialize in source order and a parent built earlier would
 * capture a null child.
 */
package app.graphql.selections2

import app.graphql.BooleanScalarType
import app.graphql.CityType
import app.graphql.DateRangeType
import app.graphql.DateTimeScalarType
import app.graphql.EventType2
import app.graphql.EventTypeType
import app.graphql.IdScalarType
import app.graphql.LocationType
import app.graphql.MoneyType
import app.graphql.NodeInterfaceType
import app.graphql.QueryFields
import app.graphql.StringScalarType
import app.graphql.TicketKind
import app.graphql.TicketSeatingType
import app.graphql.TicketSellerType
import app.graphql.TicketSharingType
import app.graphql.selections.EventTimeSelections
import app.graphql.selections.MoneySelections
import app.graphql.selections.SeatFieldSelections
import app.graphql.selections.SharedProfileSelections
import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.notNull
import com.apollographql.apollo.api.CompiledVariable

object TicketSelections3 {
  private val __city = listOf(
    CompiledField.Builder(
      name = "name",
      type = StringScalarType.type.notNull()
    ).build()
  )

  /**
   * A location's city is non-null, so a null city nulls the whole location, which is nullable on
   * the event.
   */
  private val __location = listOf(
    CompiledField.Builder(
      name = "id",
      type = IdScalarType.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "name",
      type = StringScalarType.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "city",
      type = CityType.type.notNull()
    ).selections(__city).build()
  )

  /**
   * Plain fields and an Event fragment sit side by side: id and name are read directly, while the
   * time fields from EventTimeSelections apply only when __typename is Event.
   */
  private val __event_Event = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = StringScalarType.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "id",
      type = IdScalarType.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "name",
      type = StringScalarType.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Event",
      possibleTypes = listOf("Event")
    ).selections(EventTimeSelections.eventTimeFieldSelections).build(),
    CompiledField.Builder(
      name = "hasOngoingEventType",
      type = BooleanScalarType.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "location",
      type = LocationType.type
    ).selections(__location).build()
  )

  /**
   * startDate is required while endDate is nullable, so a range may arrive with only a start.
   */
  private val __event = listOf(
    CompiledField.Builder(
      name = "startDate",
      type = DateTimeScalarType.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "endDate",
      type = DateTimeScalarType.type
    ).build()
  )

  /**
   * This list follows the same start and end rule as the date range and adds an id and a title; it
   * is the selection set of the eventType field.
   */
  private val __ticketSharing_TicketSharing = listOf(
    CompiledField.Builder(
      name = "id",
      type = IdScalarType.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "title",
      type = StringScalarType.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "startDate",
      type = DateTimeScalarType.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "endDate",
      type = DateTimeScalarType.type
    ).build()
  )

  /**
   * Shared profile fields apply through a TicketSharing fragment, keyed on the __typename selected
   * just before it.
   */
  private val __ticketSharing = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = StringScalarType.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "TicketSharing",
      possibleTypes = listOf("TicketSharing")
    ).selections(SharedProfileSelections.selections).build()
  )

  /**
   * pricePaid is nullable, so this whole set is absent when no price is returned; when a price is
   * present, MoneySelections.moneyFields supplies its contents.
   */
  private val __pricePaid_Money = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = StringScalarType.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Money",
      possibleTypes = listOf("Money")
    ).selections(MoneySelections.moneyFields).build()
  )

  /**
   * Both seller fields are nullable, so a seller can come back with neither a name nor an avatar
   * URL.
   */
  private val __seller = listOf(
    CompiledField.Builder(
      name = "name",
      type = StringScalarType.type
    ).build(),
    CompiledField.Builder(
      name = "avatarUrl",
      type = StringScalarType.type
    ).build()
  )

  private val __seating = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = StringScalarType.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "TicketSeating",
      possibleTypes = listOf("TicketSeating")
    ).selections(SeatFieldSelections.seatScalarFields).build()
  )

  /**
   * Only id, event, eventType, ticketSharing, ticketSource and isRepersonalizationAllowed are
   * non-null here. Under GraphQL null propagation, a null in any of them nulls the whole node.
   * dateRange, pricePaid, seller, boughtAt and seating may each be null on their own.
   */
  private val __Ticket = listOf(
    CompiledField.Builder(
      name = "id",
      type = IdScalarType.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "event",
      type = EventType2.type.notNull()
    ).selections(__event_Event).build(),
    CompiledField.Builder(
      name = "dateRange",
      type = DateRangeType.type
    ).selections(__event).build(),
    CompiledField.Builder(
      name = "eventType",
      type = EventTypeType.type.notNull()
    ).selections(__ticketSharing_TicketSharing).build(),
    CompiledField.Builder(
      name = "ticketSharing",
      type = TicketSharingType.type.notNull()
    ).selections(__ticketSharing).build(),
    CompiledField.Builder(
      name = "pricePaid",
      type = MoneyType.type
    ).selections(__pricePaid_Money).build(),
    CompiledField.Builder(
      name = "seller",
      type = TicketSellerType.type
    ).selections(__seller).build(),
    CompiledField.Builder(
      name = "boughtAt",
      type = DateTimeScalarType.type
    ).build(),
    CompiledField.Builder(
      name = "ticketSource",
      type = TicketKind.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "seating",
      type = TicketSeatingType.type
    ).selections(__seating).build(),
    CompiledField.Builder(
      name = "isRepersonalizationAllowed",
      type = BooleanScalarType.type.notNull()
    ).build()
  )

  /**
   * For example, a node whose __typename is not Ticket still returns its __typename but none of
   * the ticket fields, since the fragment's only possible type is Ticket.
   */
  private val __node_Ticket = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = StringScalarType.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Ticket",
      possibleTypes = listOf("Ticket")
    ).selections(__Ticket).build()
  )

  /**
   * The node argument is bound to the ticketId variable. node is nullable, so an id that resolves
   * to nothing gives null.
   */
  val ticketSelectionsWithoutFragments: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "node",
      type = NodeInterfaceType.type
    ).arguments(listOf(
        CompiledArgument.Builder(QueryFields.idPageArg).value(CompiledVariable("ticketId")).build()
    )).selections(__node_Ticket).build()
  )
}
