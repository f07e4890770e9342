/*
 * Describes a GraphQL query that fetches one node by ID and, if the node is an EventType, reads it
 * through the full EventType fragment. The only variable is eventTypeId, written by
 * serializeVariables. The companion object provides the query text along with every fragment that
 * EventType pulls in. The response adapter produces Data holding a nullable Node, which carries
 * the parsed EventType fragment.
 */
package apollo

import apollo.adapter.`GetEventTypeQuery_ResponseAdapter$Data`
import apollo.fragment.EventType
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.dallaza.android.core.model.id.ID
import app.graphql.QueryFields
import java.io.IOException
import com.apollographql.apollo.api.json.JsonWriter
import app.graphql.selections2.NodeEventTypeSelections
import com.apollographql.apollo.api.obj

data class GetEventTypeQuery(
    val eventTypeId: ID
) : Query<GetEventTypeQuery.Data> {
  /**
   * The generated Data adapter reads the response's data object; false asks obj for an unbuffered
   * reader.
   */
  override fun adapter(): Adapter<Data> = `GetEventTypeQuery_ResponseAdapter$Data`.obj(false)

  @Throws(IOException::class)
  override fun serializeVariables(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      withDefaultValues: Boolean
  ) {
    // The Kotlin property eventTypeId is sent under the same variable name. The document then
    // passes it to node(id:).
    writer.name("eventTypeId")
    com.dallaza.android.data.adapters.IDAdapters.toJson(writer, customScalarAdapters, this.eventTypeId)
  }

  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  companion object {
    const val OPERATION_ID: String = "96b4c048e2e6a58f57839208f036d1b1acfee0144acdcc20f697a437bb5bd215"

    /**
     * The document text must carry every fragment reachable from EventType, including Notice,
     * CallToAction, Uri, Money, OrganizerProduct, BundledTickets, SeatingOptions and
     * EventTypeUploadWarning. Without them the server would reject the unresolved spreads.
     */
    val OPERATION_DOCUMENT: String
      get() = "query GetEventType(${'$'}eventTypeId: ID!) { node(id: ${'$'}eventTypeId) { __typename ...EventType } }  fragment Uri on Uri { url path trackingUrl }  fragment CallToAction on CallToAction { shouldOpenInExternalBrowser text uri { __typename ...Uri } }  fragment Notice on Notice { heading text callToActions { __typename ...CallToAction } }  fragment Money on Money { amount currency }  fragment OrganizerProduct on OrganizerProduct { id displayPrice { __typename ...Money } shop { organizerBrand { name logoUrl } } }  fragment BundledTickets on EventTypeBundledTickets { amount }  fragment SeatingOptions on SeatingOptions { entrance row seat section }  fragment EventTypeUploadWarning on EventTypeUploadWarning { message position }  fragment EventType on EventType { id title slug availableTicketsCount soldTicketsCount evleZaCount startDate endDate isSellingBlocked isOngoing notices { __typename ...Notice } uri { trackingUrl } originalTicketPrice { __typename ...Money } lowestPrice { __typename ...Money } lowestSellingPrice { __typename ...Money } suggestedPrice { __typename ...Money } maximumAllowedPrice { __typename ...Money } isExpired organizerProduct { __typename ...OrganizerProduct } bundledTickets { __typename ...BundledTickets } seatingOptions { __typename ...SeatingOptions } uploadWarning { __typename ...EventTypeUploadWarning } eltaRio { isEnabled } }"

    const val OPERATION_NAME: String = "GetEventType"
  }

  /**
   * The selection tree comes from NodeEventTypeSelections.nodeSelections and is rooted at the
   * Query type.
   */
  override fun rootField(): CompiledField = CompiledField.Builder("data", QueryFields.type)
      .selections(NodeEventTypeSelections.nodeSelections).build()

  data class Data(
      val node: Node?
  ) : Query.Data {
    override fun toString(): String = "Data(node=$node)"
  }

  /**
   * eventType is null when the node exists but is not an EventType, because the fragment applies
   * only to that type.
   */
  data class Node(
      val __typename: String,
      val eventType: EventType?
  ) {
    override fun toString(): String = "Node(__typename=$__typename, eventType=$eventType)"
  }
}
