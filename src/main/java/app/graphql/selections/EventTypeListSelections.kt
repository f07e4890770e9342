/*
 * Describes an item with an id, a name and its eventTypes connection. The path runs from
 * eventTypeSelections to eventTypes, which takes a constant argument, then to edges, then node,
 * then an EventType fragment. That fragment's fields are EventProductSelections.productSelections.
 */
package app.graphql.selections

import app.graphql.EventTypeConnectionType
import app.graphql.EventTypeEdgeType
import app.graphql.EventTypeType
import app.graphql.EventTypesArgument
import app.graphql.IdScalarType
import app.graphql.StringScalarType
import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import com.apollographql.apollo.api.list

object EventTypeListSelections {
  /**
   * Product fields are read only when the node's __typename is EventType.
   */
  val selections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = StringScalarType.type.notNull(),
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "EventType",
      possibleTypes = listOf(
        "EventType"
      ),
    ).selections(EventProductSelections.productSelections)
    .build(),
  )

  /**
   * Each edge must carry a non-null node.
   */
  val nodeSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "node",
      type = EventTypeType.type.notNull(),
    ).selections(selections)
    .build(),
  )

  /**
   * edges is a nullable list whose elements are non-null edges.
   */
  val edgeSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "edges",
      type = EventTypeEdgeType.type.notNull().list(),
    ).selections(nodeSelections)
    .build(),
  )

  /**
   * This is a different list from EventProductSelections.eventTypeSelections despite the shared
   * name. The argument value 99 is fixed at build time, and the eventTypes connection itself is
   * non-null.
   */
  val eventTypeSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = IdScalarType.type.notNull(),
    ).build(),
    CompiledField.Builder(
      name = "name",
      type = StringScalarType.type.notNull(),
    ).build(),
    CompiledField.Builder(
      name = "eventTypes",
      type = EventTypeConnectionType.type.notNull(),
    ).arguments(listOf(
      CompiledArgument.Builder(EventTypesArgument.definition).value(99).build(),
    ))
    .selections(edgeSelections)
    .build(),
  )
}
