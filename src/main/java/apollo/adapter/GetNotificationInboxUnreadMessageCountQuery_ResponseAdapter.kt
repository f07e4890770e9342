package apollo.adapter

import apollo.GetNotificationInboxUnreadMessageCountQuery
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

/**
 * viewer → notificationInboxMessages → unreadMessageCount. Viewer may be null; the inner fields
 * are required.
 */
object GetNotificationInboxUnreadMessageCountQuery_ResponseAdapter {
  object Data : Adapter<GetNotificationInboxUnreadMessageCountQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf("viewer")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetNotificationInboxUnreadMessageCountQuery.Data {
      var _viewer: GetNotificationInboxUnreadMessageCountQuery.Viewer? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _viewer = Viewer.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetNotificationInboxUnreadMessageCountQuery.Data(viewer = _viewer)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetNotificationInboxUnreadMessageCountQuery.Data) {
      writer.name("viewer")
      Viewer.obj().nullable().toJson(writer, customScalarAdapters, value.viewer)
    }
  }

  object Viewer : Adapter<GetNotificationInboxUnreadMessageCountQuery.Viewer> {
    val RESPONSE_NAMES: List<String> = listOf("notificationInboxMessages")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetNotificationInboxUnreadMessageCountQuery.Viewer {
      var _messages: GetNotificationInboxUnreadMessageCountQuery.NotificationInboxMessages? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _messages = NotificationInboxMessages.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetNotificationInboxUnreadMessageCountQuery.Viewer(
        notificationInboxMessages = _messages ?: missingField(reader, "notificationInboxMessages")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetNotificationInboxUnreadMessageCountQuery.Viewer) {
      writer.name("notificationInboxMessages")
      NotificationInboxMessages.obj().toJson(writer, customScalarAdapters, value.notificationInboxMessages)
    }
  }

  object NotificationInboxMessages : Adapter<GetNotificationInboxUnreadMessageCountQuery.NotificationInboxMessages> {
    val RESPONSE_NAMES: List<String> = listOf("unreadMessageCount")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetNotificationInboxUnreadMessageCountQuery.NotificationInboxMessages {
      var _count: Int? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _count = IntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetNotificationInboxUnreadMessageCountQuery.NotificationInboxMessages(
        unreadMessageCount = _count ?: missingField(reader, "unreadMessageCount")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetNotificationInboxUnreadMessageCountQuery.NotificationInboxMessages) {
      writer.name("unreadMessageCount")
      IntAdapter.toJson(writer, customScalarAdapters, value.unreadMessageCount)
    }
  }
}
