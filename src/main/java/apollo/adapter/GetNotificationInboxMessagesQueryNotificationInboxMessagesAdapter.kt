/*
 * Maps one page of inbox messages, pairing paging data with a list of edges. The paging part goes
 * through the PageInfo adapter and the messages go through a list adapter over the Edge adapter,
 * both when reading and writing, and both fields are required.
 */
package apollo.adapter

import com.apollographql.apollo.api.json.JsonWriter
import apollo.GetNotificationInboxMessagesQuery
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.missingField

object `GetNotificationInboxMessagesQuery_ResponseAdapter$NotificationInboxMessages` : Adapter<GetNotificationInboxMessagesQuery.NotificationInboxMessages> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetNotificationInboxMessagesQuery.NotificationInboxMessages {
    var pageInfo: GetNotificationInboxMessagesQuery.PageInfo? = null
    var edges: List<GetNotificationInboxMessagesQuery.Edge>? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // obj(true) asks for the buffered form because the PageInfo adapter calls reader.rewind()
        // to read this same object a second time through the page-info fragment adapter.
        0 -> pageInfo = `GetNotificationInboxMessagesQuery_ResponseAdapter$PageInfo`.obj(true).fromJson(reader,
            customScalarAdapters)
        // list() reads the JSON array element by element, each through the Edge adapter. An empty
        // array gives an empty list, while a missing key fails below.
        1 -> edges = `GetNotificationInboxMessagesQuery_ResponseAdapter$Edge`.obj(false).list().fromJson(reader,
            customScalarAdapters)
        else -> break
      }
    }
    return GetNotificationInboxMessagesQuery.NotificationInboxMessages(
      pageInfo = pageInfo ?: missingField(reader, "pageInfo"),
      edges = edges ?: missingField(reader, "edges")
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetNotificationInboxMessagesQuery.NotificationInboxMessages) {
    writer.name("pageInfo")
    `GetNotificationInboxMessagesQuery_ResponseAdapter$PageInfo`.obj(true).toJson(writer, customScalarAdapters,
        value.pageInfo)
    writer.name("edges")
    // filterNotNull() drops any null entries before the list is written.
    `GetNotificationInboxMessagesQuery_ResponseAdapter$Edge`.obj(false).list().toJson(writer, customScalarAdapters,
        value.edges.filterNotNull())
  }

  val RESPONSE_NAMES: List<String> = listOf("pageInfo", "edges")
}
