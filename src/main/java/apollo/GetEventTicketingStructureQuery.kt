/*
 * Fetches an event's ticketing structure and, when it is monthly, the id of its first month only,
 * because the document asks for months(first: 1). The runtime identifies the operation with id,
 * document and name, writes the event id in serializeVariables, and parses the reply through
 * adapter. The reply maps into nested classes from Data down to Node1, which holds the month id.
 * Code reading the result has to null-check Data.node, Node.onEvent,
 * TicketingStructure.onMonthlyStructure and each edge.
 */
package apollo

import apollo.adapter.GetEventTicketingStructureQuery_ResponseAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.dallaza.android.core.model.id.ID
import app.graphql.QueryFields
import app.graphql.selections2.TicketingSelections
import com.dallaza.android.data.adapters.IDAdapters

data class GetEventTicketingStructureQuery(val eventId: ID
) : Query<GetEventTicketingStructureQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun adapter(): Adapter<Data> = GetEventTicketingStructureQuery_ResponseAdapter.Data.obj()

  // Writes the query's only variable, the event id.
  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean
  ) {
    writer.name("eventId")
    // The id is serialized through IDAdapters, in the same way as the other event queries.
    IDAdapters.toJson(writer, customScalarAdapters, eventId)
  }

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = QueryFields.type
  )
  .selections(selections = TicketingSelections.eventNodeSelections)
  .build()

  /**
   * Node1 is the month node inside an edge and is kept apart from the top-level Node.
   */
  data class Node1(
    val id: ID
  )

  data class Edge(
    val node: Node1
  )

  /**
   * Entries may be null; with first: 1 the list holds at most one edge and is empty when the event
   * has no months.
   */
  data class Months(
    val edges: List<Edge?>
  )

  data class OnMonthlyStructure(
    val months: Months
  )

  data class TicketingStructure(
    val __typename: String,
    val onMonthlyStructure: OnMonthlyStructure?
  )

  data class OnEvent(
    val ticketingStructure: TicketingStructure
  )

  /**
   * onEvent is null whenever __typename is not Event.
   */
  data class Node(
    val __typename: String,
    val onEvent: OnEvent?
  )

  data class Data(
    val node: Node?
  ) : Query.Data

  companion object {
    const val OPERATION_ID: String = """d2b8e322855cc4c7aa2e2f12b6638b780de3f9d135cbbc874ac33b2604247ff5"""

    val OPERATION_DOCUMENT: String
      get() = """query GetEventTicketingStructure(${'$'}eventId: ID!) { node(id: ${'$'}eventId) { __typename ... on Event { ticketingStructure { __typename ... on MonthlyStructure { months(first: 1) { edges { node { id } } } } } } } }"""

    const val OPERATION_NAME: String = "GetEventTicketingStructure"
  }
}
