/*
 * Defines a GraphQL query that looks up a node by ticket ID and, when that node is a Ticket, reads
 * its event, dates, sharing state, price, seller, source and seating. The caller supplies
 * ticketId, and serializeVariables writes it as the only variable. document() gives the query text
 * with its four fragments, and adapter() parses the response into the nested classes below. id()
 * and name() return the companion constants, and rootField() builds the field tree from
 * QueryFields.type and TicketSelections3.
 */
package apollo

import app.graphql.QueryFields
import app.graphql.TicketKind
import app.graphql.selections2.TicketSelections3
import apollo.adapter.GetTicketDetailsQuery_ResponseAdapter
import apollo.fragment.Money
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.dallaza.android.core.model.id.ID
import java.time.OffsetDateTime
import com.dallaza.android.data.adapters.IDAdapters

data class GetTicketDetailsQuery(val ticketId: ID) :
    Query<GetTicketDetailsQuery.Data> {

  companion object {
    /**
     * The GraphQL operation ID.
     */
    const val OPERATION_ID: String = "9aa7aba4514da2392924f3a6ca176b111fc63d16ed2deb86cc25a06efe21b07a"

    /**
     * The GraphQL operation name
     */
    const val OPERATION_NAME: String = "GetTicketDetails"
  }

  override fun adapter(): Adapter<Data> =
      GetTicketDetailsQuery_ResponseAdapter.Data.obj()

  /**
   * The fragments EventDateInfo, TicketSharing, Money and Seating follow the operation in this
   * same string, so each spread in the selection set resolves here.
   */
  override fun document(): String = "query GetTicketDetails(${'$'}ticketId: ID!) { node(id: ${'$'}ticketId) { __typename ... on Ticket { id event { __typename id name ...EventDateInfo hasOngoingEventType location { id name city { name } } } dateRange { startDate endDate } eventType { id title startDate endDate } ticketSharing { __typename ...TicketSharing } pricePaid { __typename ...Money } seller { name avatarUrl } boughtAt ticketSource seating { __typename ...Seating } isRepersonalizationAllowed } } }  fragment EventDateInfo on Event { startDate endDate isStartTimeUnknown timeZone }  fragment TicketSharing on TicketSharing { status acceptedBy { name avatarUrl(size: BIG) isViewer } sharedBy { name avatarUrl(size: BIG) isViewer } }  fragment Money on Money { amount currency }  fragment Seating on TicketSeating { entrance row seat section }"

  override fun id(): String = OPERATION_ID

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    // This key must match the ticketId variable declared in document().
    writer.name("ticketId")
    // ID is a custom scalar, so it is written through IDAdapters rather than as a plain string.
    IDAdapters.toJson(writer, customScalarAdapters, ticketId)
  }

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = QueryFields.type
  )
      .selections(selections = TicketSelections3.ticketSelectionsWithoutFragments)
      .build()

  data class Data(
    val node: Node?,
  ) : Query.Data

  /**
   * onTicket holds the fields of the "... on Ticket" inline fragment and is nullable because node
   * may resolve to another type.
   */
  data class Node(
    val `__typename`: String,
    val onTicket: OnTicket?,
  )

  /**
   * Nullability follows the Ticket selection in document(): pricePaid, seller, boughtAt, seating
   * and dateRange may be null, while event, eventType and ticketSharing are required.
   */
  data class OnTicket(
    val id: ID,
    val event: Event,
    val dateRange: DateRange?,
    val eventType: EventType,
    val ticketSharing: TicketSharing,
    val pricePaid: PricePaid?,
    val seller: Seller?,
    val boughtAt: OffsetDateTime?,
    val ticketSource: TicketKind,
    val seating: Seating?,
    val isRepersonalizationAllowed: Boolean,
  )

  /**
   * eventDateInfo carries the EventDateInfo fragment's startDate, endDate, isStartTimeUnknown and
   * timeZone instead of flat fields here.
   */
  data class Event(
    val `__typename`: String,
    val id: ID,
    val name: String,
    val hasOngoingEventType: Boolean,
    val location: Location?,
    val eventDateInfo: apollo.fragment.EventDateInfo,
  )

  data class Location(
    val id: ID,
    val name: String,
    val city: City,
  )

  data class City(
    val name: String,
  )

  /**
   * endDate is nullable, so a range can have a start but no end.
   */
  data class DateRange(
    val startDate: OffsetDateTime,
    val endDate: OffsetDateTime?,
  )

  data class EventType(
    val id: ID,
    val title: String,
    val startDate: OffsetDateTime,
    val endDate: OffsetDateTime?,
  )

  /**
   * This wrapper, PricePaid and Seating each pair __typename with a parsed fragment object, namely
   * TicketSharing, Money and Seating.
   */
  data class TicketSharing(
    val `__typename`: String,
    val ticketSharing: apollo.fragment.TicketSharing,
  )

  data class PricePaid(
    val `__typename`: String,
    val money: Money,
  )

  data class Seller(
    val name: String?,
    val avatarUrl: String?,
  )

  data class Seating(
    val `__typename`: String,
    val seating: apollo.fragment.Seating,
  )
}
