/*
 * Describes the variable-free GraphQL operation that asks for the viewer's unread inbox message
 * count. Apollo identifies it by OPERATION_NAME together with OPERATION_ID or OPERATION_DOCUMENT.
 * The reply is parsed with adapter() into Data, a nullable viewer holding
 * notificationInboxMessages and its non-null unreadMessageCount. rootField supplies the selection
 * tree.
 */
package apollo

import app.graphql.QueryFields
import app.graphql.selections2.ViewerUnreadSelections
import apollo.adapter.GetNotificationInboxUnreadMessageCountQuery_ResponseAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.json.JsonWriter

/**
 * The inbox's unread message count, over the selections of ViewerUnreadSelections (first: 1, no
 * message items).
 */
public class GetNotificationInboxUnreadMessageCountQuery() :
    Query<GetNotificationInboxUnreadMessageCountQuery.Data> {
  /**
   * With no variables every instance is the same request, so any two instances of this class are
   * equal and share one hash code.
   */
  public override fun equals(other: Any?): Boolean = other != null && other::class == this::class

  public override fun hashCode(): Int = this::class.hashCode()

  /**
   * obj(false) reads without buffering; the document spreads no fragment, so nothing needs a
   * rewind.
   */
  public override fun adapter(): Adapter<Data> =
      GetNotificationInboxUnreadMessageCountQuery_ResponseAdapter.Data.obj(false)

  public override fun document(): String = OPERATION_DOCUMENT

  public override fun id(): String = OPERATION_ID

  public override fun name(): String = OPERATION_NAME

  public override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = QueryFields.type,
  )
    .selections(selections = ViewerUnreadSelections.viewerSelections)
    .build()

  public override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    // This operation has no variables.
  }

  /**
   * A null viewer still yields a Data; inside a viewer, both notificationInboxMessages and its
   * count are non-null.
   */
  public data class Data(
    public val viewer: Viewer?,
  ) : Query.Data

  public data class Viewer(
    public val notificationInboxMessages: NotificationInboxMessages,
  )

  public data class NotificationInboxMessages(
    public val unreadMessageCount: Int,
  )

  public companion object {
    public const val OPERATION_ID: String =
        "cdf261c19a1d3581d07aa135b3f38224374e443144118184412f657e57f80a7f"

    /**
     * A getter, so the text is built on each read rather than kept in a backing field. It requests
     * first: 1 though only the count is selected.
     */
    public val OPERATION_DOCUMENT: String
      get() = "query GetNotificationInboxUnreadMessageCount { viewer { notificationInboxMessages(first: 1) { unreadMessageCount } } }"

    public const val OPERATION_NAME: String = "GetNotificationInboxUnreadMessageCount"
  }
}
