/*
 * Reads and writes a single inbox message: its ID, title, preview text, read flag and received
 * time. Each key is matched by its index in RESPONSE_NAMES, and each value is decoded by a scalar
 * adapter, with IDAdapters and JavaOffsetDateTimeAdapter handling the ID and OffsetDateTime types.
 */
package apollo.adapter

import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import apollo.GetNotificationInboxMessagesQuery
import com.apollographql.adapter.core.JavaOffsetDateTimeAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.dallaza.android.core.model.id.ID
import java.time.OffsetDateTime
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.StringAdapter
import com.dallaza.android.data.adapters.IDAdapters
import com.apollographql.apollo.api.missingField

object `GetNotificationInboxMessagesQuery_ResponseAdapter$Node` : Adapter<GetNotificationInboxMessagesQuery.Node> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetNotificationInboxMessagesQuery.Node {
    var id: ID? = null
    var title: String? = null
    var previewMessage: String? = null
    var isRead: Boolean? = null
    var receivedAt: OffsetDateTime? = null
    // Loops until selectName returns something other than 0 to 4. The index picked is the key's
    // position in RESPONSE_NAMES, so reordering that list without reordering these branches would
    // assign values to the wrong fields.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> id = IDAdapters.fromJson(reader, customScalarAdapters)
        1 -> title = StringAdapter.fromJson(reader, customScalarAdapters)
        2 -> previewMessage = StringAdapter.fromJson(reader, customScalarAdapters)
        3 -> isRead = BooleanAdapter.fromJson(reader, customScalarAdapters)
        // The receivedAt value is parsed into an OffsetDateTime by the library's Java time
        // adapter.
        4 -> receivedAt = JavaOffsetDateTimeAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // All five fields are required: any key that never showed up in the object is still null here
    // and makes missingField fail, naming that key.
    return GetNotificationInboxMessagesQuery.Node(
      id = id ?: missingField(reader, "id"),
      title = title ?: missingField(reader, "title"),
      previewMessage = previewMessage ?: missingField(reader, "previewMessage"),
      isRead = isRead ?: missingField(reader, "isRead"),
      receivedAt = receivedAt ?: missingField(reader, "receivedAt")
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetNotificationInboxMessagesQuery.Node) {
    // Keys are written in the same order as RESPONSE_NAMES.
    writer.name("id")
    IDAdapters.toJson(writer, customScalarAdapters, value.id)
    writer.name("title")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
    writer.name("previewMessage")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.previewMessage)
    writer.name("isRead")
    // Writes isRead and then the "receivedAt" field name.
    BooleanAdapter.toJson(writer, customScalarAdapters, value.isRead); writer.name("receivedAt")
    JavaOffsetDateTimeAdapter.toJson(writer, customScalarAdapters, value.receivedAt)
  }

  val RESPONSE_NAMES: List<String> = listOf("id", "title", "previewMessage", "isRead", "receivedAt")
}
