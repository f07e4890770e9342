/*
 * Maps the viewer object, whose one required field holds the inbox page and is delegated to the
 * NotificationInboxMessages adapter when reading and writing.
 */
package apollo.adapter

import com.apollographql.apollo.api.json.JsonWriter
import apollo.GetNotificationInboxMessagesQuery
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.missingField


object `GetNotificationInboxMessagesQuery_ResponseAdapter$Viewer` : Adapter<GetNotificationInboxMessagesQuery.Viewer> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetNotificationInboxMessagesQuery.Viewer {
    // Starts null so that an object lacking the notificationInboxMessages key is caught by
    // missingField below rather than producing a Viewer with no inbox.
    var notificationInboxMessages: GetNotificationInboxMessagesQuery.NotificationInboxMessages? =
        null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> notificationInboxMessages = `GetNotificationInboxMessagesQuery_ResponseAdapter$NotificationInboxMessages`.obj(false).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return GetNotificationInboxMessagesQuery.Viewer(
      notificationInboxMessages = notificationInboxMessages ?: missingField(reader, "notificationInboxMessages")
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetNotificationInboxMessagesQuery.Viewer) {
    // The key is written before the nested object, as a JSON writer expects a name before each
    // value inside an object.
    writer.name("notificationInboxMessages")
    `GetNotificationInboxMessagesQuery_ResponseAdapter$NotificationInboxMessages`.obj(false).toJson(writer,
        customScalarAdapters, value.notificationInboxMessages)
  }

  val RESPONSE_NAMES: List<String> = listOf("notificationInboxMessages")
}
