/*
 * Defines a paged GraphQL query for the viewer's notification inbox: first messages, after an
 * optional cursor, plus page info from the PageInfo fragment (hasNextPage, endCursor). Variables
 * go out through serializeVariables. The response is parsed by the Data adapter into Viewer,
 * NotificationInboxMessages, PageInfo, Edge and Node. rootField supplies the compiled selections
 * from NotificationInboxSelections.
 */
package apollo

import app.graphql.QueryFields
import app.graphql.selections2.NotificationInboxSelections
import apollo.adapter.`GetNotificationInboxMessagesQuery_ResponseAdapter$Data`
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present
import com.dallaza.android.core.model.id.ID
import java.time.OffsetDateTime

data class GetNotificationInboxMessagesQuery(
  val first: Int,
  val after: Optional<String?> = Optional.Absent,
) : Query<GetNotificationInboxMessagesQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
    writer.name("first")
    IntAdapter.toJson(writer, customScalarAdapters, first)
    if (after is Optional.Present) {
      writer.name("after")
      // present() makes the nullable string adapter unwrap the Present value, including a null,
      // before writing it.
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, after)
    }
  }

  override fun adapter(): Adapter<Data> = `GetNotificationInboxMessagesQuery_ResponseAdapter$Data`.obj(false)

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = QueryFields.type,
  )
    .selections(selections = NotificationInboxSelections.f)
    .build()

  /**
   * viewer is nullable, so callers must check it before reading the messages.
   */
  data class Data(
    val viewer: Viewer?,
  ) : Query.Data

  data class Viewer(
    val notificationInboxMessages: NotificationInboxMessages,
  )

  data class NotificationInboxMessages(
    val pageInfo: PageInfo,
    val edges: List<Edge?>,
  )

  /**
   * The nested field has the same simple name as this class, so the fragment type is written fully
   * qualified.
   */
  data class PageInfo(
    val __typename: String,
    val pageInfo: apollo.fragment.PageInfo,
  )

  data class Edge(
    val node: Node,
  )

  data class Node(
    val id: ID,
    val title: String?,
    val previewMessage: String?,
    val isRead: Boolean,
    val receivedAt: OffsetDateTime,
  )

  companion object {
    const val OPERATION_ID: String = "77f728ae02842e7e604f6583f5957580ddc8be78ceae1f254b4be9f0fecc10d7"

    /**
     * The document declares $after as nullable String, matching the Optional<String?> property,
     * while $first stays Int!.
     */
    val OPERATION_DOCUMENT: String
      get() = "query GetNotificationInboxMessages(\$first: Int!, \$after: String) { viewer { notificationInboxMessages(first: \$first, after: \$after) { pageInfo { __typename ...PageInfo } edges { node { id title previewMessage isRead receivedAt } } } } }  fragment PageInfo on PageInfo { hasNextPage endCursor }"

    const val OPERATION_NAME: String = "GetNotificationInboxMessages"
  }
}
