/*
 * Looks up a node by the operation variable id and, when that node is an OrganizerTicketingOrder,
 * reads its two optional URLs and its required status. The lists are built from the inside out, so
 * each must stay below the lists it references because the object initialises its properties in
 * order.
 */
package app.graphql.selections2

import app.graphql.NodeInterfaceType
import app.graphql.OrderStatus
import app.graphql.QueryFields
import app.graphql.StringScalarType
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.notNull

object OrganizerTicketingOrderSelections {
  val orderFields = listOf(CompiledField.Builder(
    name = "downloadUrl",
    type = StringScalarType.type
  ).build(),CompiledField.Builder(
    name = "personalizationUrl",
    type = StringScalarType.type
  ).build(),CompiledField.Builder(
    name = "status",
    type = OrderStatus.type.notNull()
  ).build())

  val orderFragmentSelections = listOf(CompiledField.Builder(
    name = "__typename",
    type = StringScalarType.type.notNull()
  ).build(),CompiledFragment.Builder(
    typeCondition = "OrganizerTicketingOrder",
    possibleTypes = listOf("OrganizerTicketingOrder")
  ).selections(orderFields).build())

  /**
   * node is nullable and typed as the interface; for example, an id that resolves to another node
   * type yields only __typename, leaving downloadUrl, personalizationUrl and status absent.
   */
  val nodeSelections = listOf(CompiledField.Builder(
    name = "node",
    type = NodeInterfaceType.type
  ).arguments(
    listOf(CompiledArgument.Builder(QueryFields.idPageArg).value(CompiledVariable("id")).build())
  ).selections(orderFragmentSelections).build())
}
