/*
 * Describes a GraphQL query that takes one event id and, when that node is an Event, returns its
 * external primary ticket shops. The query supplies its id, document and name from the companion
 * constants. It writes its single eventId variable through IDAdapters. Response parsing goes to
 * the generated response adapter, which fills the nested Data, Node, OnEvent and
 * ExternalPrimaryTicketShop classes, and the shop fields end up in the ExternalPrimaryTicketShop
 * fragment type.
 */
package apollo

import app.graphql.QueryFields
import app.graphql.selections2.EventNodeSelections
import apollo.adapter.GetExternalPrimaryTicketShopsQuery_ResponseAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.obj
import com.dallaza.android.core.model.id.ID
import com.apollographql.apollo.api.json.JsonWriter
import com.dallaza.android.data.adapters.IDAdapters

public data class GetExternalPrimaryTicketShopsQuery(
  public val eventId: ID,
) : Query<GetExternalPrimaryTicketShopsQuery.Data> {
  public override fun id(): String = OPERATION_ID

  public override fun document(): String = OPERATION_DOCUMENT

  public override fun name(): String = OPERATION_NAME

  /**
   * eventId is declared ID! in the document, so it is written on every call with no Optional
   * check, and withDefaultValues is not read.
   */
  public override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
    writer.name("eventId")
    IDAdapters.toJson(writer, customScalarAdapters, eventId)
  }

  public override fun adapter(): Adapter<Data> = GetExternalPrimaryTicketShopsQuery_ResponseAdapter.Data.obj()

  /**
   * The root field is named data and typed by QueryFields. Its selections come from
   * EventNodeSelections rather than being parsed from OPERATION_DOCUMENT.
   */
  public override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = QueryFields.type,
  ).selections(EventNodeSelections.eventNodeFields).build()

  public data class Data(
    public val node: Node?,
  ) : Query.Data

  /**
   * The document selects Event fields through an inline fragment, so onEvent is set only when the
   * node is an Event and is null for any other __typename.
   */
  public data class Node(
    public val __typename: String,
    public val onEvent: OnEvent?,
  )

  /**
   * The list is non-null here, so an Event with no shops gives an empty list rather than null.
   */
  public data class OnEvent(
    public val externalPrimaryTicketShops: List<ExternalPrimaryTicketShop>,
  )

  public data class ExternalPrimaryTicketShop(
    public val __typename: String,
    public val externalPrimaryTicketShop: apollo.fragment.ExternalPrimaryTicketShop,
  )

  public companion object {
    public const val OPERATION_ID: String =
        "9785cdde2a2d6276f69237b2767877a170ad1d8a542f066bd7a4bab19152180a"

    /**
     * ${'$'} is a Kotlin escape that yields a literal dollar sign, giving the GraphQL variable
     * $eventId in the sent text.
     */
    public val OPERATION_DOCUMENT: String =
        "query GetExternalPrimaryTicketShops(${'$'}eventId: ID!) { node(id: ${'$'}eventId) { __typename ... on Event { externalPrimaryTicketShops { __typename ...ExternalPrimaryTicketShop } } } }  fragment ExternalPrimaryTicketShop on ExternalPrimaryTicketShop { id state startDate shopImageUrl { url } shopUrl { url } }"

    public const val OPERATION_NAME: String = "GetExternalPrimaryTicketShops"
  }
}
