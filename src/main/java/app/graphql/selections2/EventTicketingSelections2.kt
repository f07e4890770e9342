/*
 * Describes a query that looks up a node by id and, when the node is an Event, reads its ticketing
 * structure. For a MonthlyStructure, it also reads entrance and non-entrance ticket types.
 * Selections are built leaf first: the id and title fields go into two aliased ticketTypes fields,
 * then a MonthlyStructure fragment, then ticketingStructure, then an Event fragment, and finally
 * node. Each list is declared before its user, because object properties initialize in declaration
 * order. The only runtime input is the eventId variable.
 */
package app.graphql.selections2

import app.graphql.EventTicketTypeType
import app.graphql.EventTicketingStructureUnionType
import app.graphql.IdScalarType
import app.graphql.MonthlyStructureFields
import app.graphql.NodeInterfaceType
import app.graphql.QueryFields
import app.graphql.StringScalarType
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.CompiledArgument

object EventTicketingSelections2 {
  /**
   * This holds the same id and title pair as idTitleSelections. Each aliased ticketTypes field
   * below takes one of the two lists.
   */
  val idTitleFragment: List<CompiledSelection> = listOf(
    CompiledField.Builder("id",
        IdScalarType.type.notNull())
        .build(),
    CompiledField.Builder("title",
        StringScalarType.type.notNull())
        .build())

  val idTitleSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder("id",
        IdScalarType.type.notNull())
        .build(),
    CompiledField.Builder("title",
        StringScalarType.type.notNull())
        .build())

  /**
   * ticketTypes is requested twice, and the aliases are what keep the two results apart in the
   * response. entranceTicketTypes gets the types filtered with ticketCategory ENTRANCE, and
   * nonEntranceTicketTypes gets those filtered with NON_ENTRANCE. The filter is a literal map
   * written into the selection, not a variable. Both lists and their items are non-null.
   */
  val ticketTypesSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder("ticketTypes",
        EventTicketTypeType.type.notNull().list().notNull())
        .alias("entranceTicketTypes")
        .arguments(listOf(CompiledArgument.Builder(MonthlyStructureFields.secondFilterVariable).value(mapOf("ticketCategory" to "ENTRANCE")).build()))
        .selections(idTitleFragment)
        .build(),
    CompiledField.Builder(name = "ticketTypes",
        type = EventTicketTypeType.type.notNull().list().notNull())
        .alias("nonEntranceTicketTypes")
        .arguments(listOf(CompiledArgument.Builder(MonthlyStructureFields.secondFilterVariable).value(mapOf("ticketCategory" to "NON_ENTRANCE")).build()))
        .selections(idTitleSelections)
        .build())

  /**
   * __typename is read first, so the client can tell whether the union value is a MonthlyStructure
   * before applying the ticketTypes fields.
   */
  val monthlyStructureFragment: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename",
        StringScalarType.type.notNull())
        .build(),
    CompiledFragment.Builder(typeCondition = "MonthlyStructure",
        possibleTypes = listOf("MonthlyStructure"))
        .selections(ticketTypesSelections)
        .build())

  /**
   * ticketingStructure is a non-null union. Only its MonthlyStructure member gets fields beyond
   * __typename, so any other member comes back with just its type name.
   */
  val ticketingStructureSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder("id",
        IdScalarType.type.notNull())
        .build(),
    CompiledField.Builder("ticketingStructure",
        EventTicketingStructureUnionType.type.notNull())
        .selections(monthlyStructureFragment)
        .build())

  val eventFragment: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename",
        StringScalarType.type.notNull())
        .build(),
    CompiledFragment.Builder(
        typeCondition = "Event",
        possibleTypes = listOf("Event"))
        .selections(ticketingStructureSelections)
        .build())

  /**
   * The root field. The nullable node lookup takes its id from the eventId variable, and only an
   * Event result carries the ticketing fields.
   */
  val eventNodeSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder("node",
        NodeInterfaceType.type)
        .arguments(listOf(CompiledArgument.Builder(QueryFields.idPageArg).value(CompiledVariable("eventId")).build()))
        .selections(eventFragment)
        .build())
}
