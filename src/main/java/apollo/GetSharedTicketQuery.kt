/*
 * Fetches one shared ticket by its share link id: its status, the user who shared it, the user who
 * accepted it (which may be null), and the event type with the event's name. The query class takes
 * its id, document text and name from its companion object and writes its one variable into the
 * request as a JSON string. A generated adapter reads the response into the nested Data classes
 * below. The root field is built from the generated ticket selections.
 */
package apollo

import apollo.adapter.GetSharedTicketQuery_ResponseAdapter_Data
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.dallaza.android.core.model.id.ID
import com.apollographql.apollo.api.json.JsonWriter
import app.graphql.QueryFields
import app.graphql.SharedTicketStatus
import app.graphql.selections2.SharedTicketSelections
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.obj

public data class GetSharedTicketQuery(
  public val shareLinkId: String,
) : Query<GetSharedTicketQuery.Data> {
  public override fun id(): String = OPERATION_ID

  public override fun document(): String = OPERATION_DOCUMENT

  public override fun name(): String = OPERATION_NAME

  /**
   * shareLinkId is declared String! in the document, so it is always written, and
   * withDefaultValues has no effect because the query has no variables with defaults.
   */
  public override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
    writer.name("shareLinkId")
    StringAdapter.toJson(writer, customScalarAdapters, this.shareLinkId)
  }

  public override fun adapter(): Adapter<Data> = GetSharedTicketQuery_ResponseAdapter_Data.obj(false)

  // Root "data" field of the Query type with the generated selection set
  public override fun rootField(): CompiledField {
    return CompiledField.Builder(
      name = "data",
      type = QueryFields.type
    )
    .selections(selections = SharedTicketSelections.sharedTicketSelections)
    .build()
  }

  /**
   * sharedTicket is nullable, so a share link id that matches no ticket gives Data(null) rather
   * than a parse failure.
   */
  public data class Data(
    public val sharedTicket: SharedTicket?,
  ) : Query.Data
  /**
   * acceptedBy is the only nullable member of the ticket. The adapter expects every other field to
   * be present in each response.
   */
  public data class SharedTicket(
    public val id: ID,
    public val status: SharedTicketStatus,
    public val sharedBy: SharedBy,
    public val acceptedBy: AcceptedBy?,
    public val eventType: EventType,
  )

  public data class SharedBy(
    public val name: String,
    public val avatarUrl: String,
    public val isViewer: Boolean,
  )

  /**
   * This has the same shape as SharedBy, but each selected field gets its own class, so the two
   * are not interchangeable.
   */
  public data class AcceptedBy(
    public val name: String,
    public val avatarUrl: String,
    public val isViewer: Boolean,
  )

  public data class EventType(
    public val title: String,
    public val event: Event,
  )

  public data class Event(
    public val name: String,
  )

  public companion object {
    public const val OPERATION_ID: String =
        "44b6608c87a17b196c685d830978fb1f396cc461d06b9d07c9533c3859a4efb5"

    /**
     * The dollar signs are escaped so that the GraphQL variable syntax survives Kotlin string
     * templates, and the getter returns this text on each access.
     */
    public val OPERATION_DOCUMENT: String
      get() =
        "query GetSharedTicket(\$shareLinkId: String!) { sharedTicket(shareLinkId: \$shareLinkId) { id status sharedBy { name avatarUrl(size: SMALL) isViewer } acceptedBy { name avatarUrl(size: SMALL) isViewer } eventType { title event { name } } } }"

    public const val OPERATION_NAME: String = "GetSharedTicket"
  }
}
