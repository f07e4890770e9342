/*
 * Converts the top-level response of the notification inbox query to and from JSON. Its only
 * field, viewer, is handed to the Viewer adapter, which leads down through the inbox, edge, node
 * and page-info adapters.
 */
package apollo.adapter

import com.apollographql.apollo.api.json.JsonWriter
import apollo.GetNotificationInboxMessagesQuery
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

object `GetNotificationInboxMessagesQuery_ResponseAdapter$Data` : Adapter<GetNotificationInboxMessagesQuery.Data> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetNotificationInboxMessagesQuery.Data {
    var viewer: GetNotificationInboxMessagesQuery.Viewer? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // viewer is read through nullable(), so a JSON null or an absent key leaves it null and
        // Data is still built, unlike the required fields further down.
        0 -> viewer = `GetNotificationInboxMessagesQuery_ResponseAdapter$Viewer`.obj(false).nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return GetNotificationInboxMessagesQuery.Data(
      viewer = viewer
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetNotificationInboxMessagesQuery.Data) {
    writer.name("viewer")
    `GetNotificationInboxMessagesQuery_ResponseAdapter$Viewer`.obj(false).nullable().toJson(writer, customScalarAdapters, value.viewer)
  }

  val RESPONSE_NAMES: List<String> = listOf("viewer")
}
