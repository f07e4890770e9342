/*
 * Fetches the ticket types of one event, split into entrance and non-entrance lists, but only when
 * the event's ticketing structure is monthly. The Apollo runtime calls id, document and name to
 * identify the operation, serializeVariables to send the event id, and adapter to parse the
 * response into the nested data classes. Those classes mirror the response shape: Data, Node,
 * OnEvent, TicketingStructure, OnMonthlyStructure and then the two lists.
 */
package apollo

import apollo.adapter.`GetEventTicketTypesQuery_ResponseAdapter$Data`
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.dallaza.android.core.model.id.ID
import app.graphql.QueryFields
import app.graphql.selections2.EventTicketingSelections2
import com.dallaza.android.data.adapters.IDAdapters

data class GetEventTicketTypesQuery(val eventId: ID
) : Query<GetEventTicketTypesQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun adapter(): Adapter<Data> = `GetEventTicketTypesQuery_ResponseAdapter$Data`.obj()

  // Writes the query's only variable, the event id.
  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean
  ) {
    writer.name("eventId")
    // The id goes through IDAdapters instead of being written as a plain string, so the ID type's
    // own conversion applies; the name must be written before its value.
    IDAdapters.toJson(writer, customScalarAdapters, eventId)
  }

  /**
   * The selections supplied here must match the field tree of OPERATION_DOCUMENT.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = QueryFields.type
  )
  .selections(selections = EventTicketingSelections2.eventNodeSelections)
  .build()

  data class EntranceTicketType(
    val id: ID,
    val title: String
  )

  data class NonEntranceTicketType(
    val id: ID,
    val title: String
  )

  /**
   * Both lists come from the same ticketTypes field, aliased twice with different ticketCategory
   * filters, so each alias becomes its own property.
   */
  data class OnMonthlyStructure(
    val entranceTicketTypes: List<EntranceTicketType>,
    val nonEntranceTicketTypes: List<NonEntranceTicketType>
  )

  /**
   * onMonthlyStructure is filled only when __typename is MonthlyStructure and stays null for any
   * other structure type.
   */
  data class TicketingStructure(
    val __typename: String,
    val onMonthlyStructure: OnMonthlyStructure?
  )

  data class OnEvent(
    val id: ID,
    val ticketingStructure: TicketingStructure
  )

  /**
   * onEvent is null when the node returned for the id is not an Event; Data.node itself is null
   * when no node matches.
   */
  data class Node(
    val __typename: String,
    val onEvent: OnEvent?
  )

  data class Data(
    val node: Node?
  ) : Query.Data

  companion object {
    const val OPERATION_ID: String = """029e81f4cccc01be1d62ad4f7a2719d524eadc7ce581a2eca275f765ed022780"""

    val OPERATION_DOCUMENT: String
      get() = """query GetEventTicketTypes(${'$'}eventId: ID!) { node(id: ${'$'}eventId) { __typename ... on Event { id ticketingStructure { __typename ... on MonthlyStructure { entranceTicketTypes: ticketTypes(filter: { ticketCategory: ENTRANCE } ) { id title } nonEntranceTicketTypes: ticketTypes(filter: { ticketCategory: NON_ENTRANCE } ) { id title } } } } } }"""

    const val OPERATION_NAME: String = "GetEventTicketTypes"
  }
}
