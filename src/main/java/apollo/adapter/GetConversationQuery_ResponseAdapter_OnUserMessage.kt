/*
 * Converts the OnUserMessage part of a GetConversationQuery response between JSON and
 * GetConversationQuery.OnUserMessage. fromJson gathers seven fields by their RESPONSE_NAMES index
 * and enforces the six fields other than attachments. It builds the value once selectName yields
 * an index no branch handles. toJson writes the same fields back in list order. role is an enum
 * read through CaseRole_ResponseAdapter, CaseRole being the alias under which UserRoleType is
 * imported.
 */
package apollo.adapter

import app.graphql.UserRoleType as CaseRole
import com.apollographql.apollo.api.json.JsonWriter
import apollo.GetConversationQuery
import apollo.type.adapter.CaseRole_ResponseAdapter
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
import apollo.`GetConversationQuery_ResponseAdapter$Attachment1`






object `GetConversationQuery_ResponseAdapter$OnUserMessage` : Adapter<GetConversationQuery.OnUserMessage> {

  /**
   * This order differs from OnSupportMessage's list, where read is fourth rather than second, so
   * branch numbers cannot be carried between the two adapters; here "role" is 4.
   */
  val RESPONSE_NAMES: List<String> = listOf(
    "id",
    "read",
    "createdAt",
    "text",
    "role",
    "user",
    "attachments",
  )

  /**
   * Absent fields stay null and a repeated name overwrites the earlier value, because every branch
   * is a plain assignment.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetConversationQuery.OnUserMessage {
    var id: ID? = null
    var read: Boolean? = null
    var createdAt: OffsetDateTime? = null
    var text: String? = null
    var role: CaseRole? = null
    var user: GetConversationQuery.User? = null
    var attachments: List<GetConversationQuery.Attachment1?>? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> id = IDAdapters.fromJson(reader, customScalarAdapters)
        1 -> read = BooleanAdapter.fromJson(reader, customScalarAdapters)
        2 -> createdAt = JavaOffsetDateTimeAdapter.fromJson(reader, customScalarAdapters)
        3 -> text = StringAdapter.fromJson(reader, customScalarAdapters)
        4 -> role = CaseRole_ResponseAdapter.fromJson(reader, customScalarAdapters)
        // user is a nested object read without buffering, and the checks below make it required.
        5 -> user = `GetConversationQuery_ResponseAdapter$User`.obj(false).fromJson(reader, customScalarAdapters)
        // Attachment1 is a separate type from OnSupportMessage's Attachment. The array and its
        // elements may both be null, and the field may be absent.
        6 -> attachments = `GetConversationQuery_ResponseAdapter$Attachment1`.obj(false).nullable().list().nullable().fromJson(reader, customScalarAdapters)
        else -> {
          // The first absent required field in this order is the one reported, e.g. a response
          // missing both read and role reports read.
          if (id == null) {
            missingField(reader, "id")
            throw NullPointerException()
          }
          if (read == null) {
            missingField(reader, "read")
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
          if (role == null) {
            missingField(reader, "role")
            throw NullPointerException()
          }
          if (user == null) {
            missingField(reader, "user")
            throw NullPointerException()
          }
          // Null attachment entries are dropped below, so [null, a] yields [a], while a null or
          // absent list stays null.
          return GetConversationQuery.OnUserMessage(
            id = id,
            read = read,
            createdAt = createdAt,
            text = text,
            role = role,
            user = user,
            attachments = attachments?.filterNotNull(),
          )
        }
      }
    }
  }

  /**
   * Writes only the name/value pairs into an already open object, in RESPONSE_NAMES order and with
   * the same adapters as fromJson. Element nulls dropped on read cannot reappear in the output.
   */
  @Throws(IOException::class)
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetConversationQuery.OnUserMessage) {
    writer.name("id")
    IDAdapters.toJson(writer, customScalarAdapters, value.id)
    writer.name("read")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.read)
    writer.name("createdAt")
    JavaOffsetDateTimeAdapter.toJson(writer, customScalarAdapters, value.createdAt)
    writer.name("text")
    StringAdapter.toJson(writer, customScalarAdapters, value.text)
    writer.name("role")
    CaseRole_ResponseAdapter.toJson(writer, customScalarAdapters, value.role)
    writer.name("user")
    `GetConversationQuery_ResponseAdapter$User`.obj(false).toJson(writer, customScalarAdapters, value.user)
    writer.name("attachments")
    `GetConversationQuery_ResponseAdapter$Attachment1`.obj(false).nullable().list().nullable().toJson(writer, customScalarAdapters, value.attachments)
  }
}
