/*
 * Converts the OnSupportMessage part of a GetConversationQuery response between JSON and
 * GetConversationQuery.OnSupportMessage. fromJson collects seven fields in any order by their
 * index in RESPONSE_NAMES and requires six of them. It treats attachments as optional and drops
 * null entries from that list. toJson writes the seven fields back in list order through the same
 * adapters.
 */
package apollo.adapter

import com.apollographql.apollo.api.json.JsonWriter
import apollo.GetConversationQuery
import com.apollographql.adapter.core.JavaOffsetDateTimeAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.dallaza.android.core.model.id.ID
import java.io.IOException
import java.time.OffsetDateTime
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.dallaza.android.data.adapters.IDAdapters
import com.apollographql.apollo.api.missingField
import apollo.`GetConversationQuery_ResponseAdapter$Attachment`





object `GetConversationQuery_ResponseAdapter$OnSupportMessage` : Adapter<GetConversationQuery.OnSupportMessage> {

  /**
   * Positions here are the branch numbers in fromJson, e.g. "avatar" is 4, so the list and the
   * when branches must change together.
   */
  val RESPONSE_NAMES: List<String> = listOf(
    "id",
    "createdAt",
    "text",
    "read",
    "avatar",
    "name",
    "attachments",
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetConversationQuery.OnSupportMessage {
    var id: ID? = null
    var createdAt: OffsetDateTime? = null
    var text: String? = null
    var read: Boolean? = null
    var avatar: String? = null
    var name: String? = null
    var attachments: List<GetConversationQuery.Attachment?>? = null
    // A repeated field name overwrites the earlier value; the loop is left only through the return
    // or a throw in the else branch.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // id goes through IDAdapters rather than a built-in scalar adapter, both here and in
        // toJson.
        0 -> id = IDAdapters.fromJson(reader, customScalarAdapters)
        1 -> createdAt = JavaOffsetDateTimeAdapter.fromJson(reader, customScalarAdapters)
        2 -> text = StringAdapter.fromJson(reader, customScalarAdapters)
        3 -> read = BooleanAdapter.fromJson(reader, customScalarAdapters)
        4 -> avatar = StringAdapter.fromJson(reader, customScalarAdapters)
        5 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
        // Both the array and each element may be JSON null; a missing or null array leaves
        // attachments null, and no check below requires it.
        6 -> attachments = `GetConversationQuery_ResponseAdapter$Attachment`.obj(false).nullable().list().nullable().fromJson(reader, customScalarAdapters)
        else -> {
          // Required fields are checked in declaration order, so with both text and name absent
          // the error names text. Each throw also makes its local non-null for the constructor.
          if (id == null) {
            missingField(reader, "id")
            throw NullPointerException()
          }
          if (createdAt == null) {
            missingField(reader, "createdAt")
            throw NullPointerException()
          }
          if (text == null) {
            missingField(reader, "text")
            throw NullPointerException()
          }
          if (read == null) {
            missingField(reader, "read")
            throw NullPointerException()
          }
          if (avatar == null) {
            missingField(reader, "avatar")
            throw NullPointerException()
          }
          if (name == null) {
            missingField(reader, "name")
            throw NullPointerException()
          }
          // filterNotNull drops null elements, e.g. [a, null, b] becomes [a, b] and [null] becomes
          // an empty list, while a null list stays null.
          return GetConversationQuery.OnSupportMessage(
            id = id,
            createdAt = createdAt,
            text = text,
            read = read,
            avatar = avatar,
            name = name,
            attachments = attachments?.filterNotNull(),
          )
        }
      }
    }
  }

  /**
   * Writes name/value pairs only, into an object that must already be open. A null attachments
   * list is written as null through the same nullable wrapper used on read, but nulls removed by
   * fromJson are not restored.
   */
  @Throws(IOException::class)
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetConversationQuery.OnSupportMessage) {
    writer.name("id")
    IDAdapters.toJson(writer, customScalarAdapters, value.id)
    writer.name("createdAt")
    JavaOffsetDateTimeAdapter.toJson(writer, customScalarAdapters, value.createdAt)
    writer.name("text")
    StringAdapter.toJson(writer, customScalarAdapters, value.text)
    writer.name("read")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.read)
    writer.name("avatar")
    StringAdapter.toJson(writer, customScalarAdapters, value.avatar)
    writer.name("name")
    StringAdapter.toJson(writer, customScalarAdapters, value.name)
    writer.name("attachments")
    `GetConversationQuery_ResponseAdapter$Attachment`.obj(false).nullable().list().nullable().toJson(writer, customScalarAdapters, value.attachments)
  }
}
