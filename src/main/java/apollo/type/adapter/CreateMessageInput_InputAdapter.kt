/*
 * Serializes CreateMessageInput for a request and throws if asked to parse one. The optional
 * attachments list is written only when Present, through a chain of wrapper adapters; caseId and
 * message are required and are always written after it.
 */
package apollo.type.adapter

import app.graphql.CreateMessageInput
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present
import com.dallaza.android.data.adapters.IDAdapters

public object CreateMessageInput_InputAdapter : Adapter<CreateMessageInput> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      CreateMessageInput {
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: CreateMessageInput
  ) {
    val attachments = value.attachments
    if (attachments is Optional.Present) {
      writer.name("attachments")
      // Read the chain inside out: obj(false) wraps each attachment in a JSON object, nullable()
      // allows null elements, list() writes an array, the outer nullable() allows a null list, and
      // present() unwraps the Optional. For example, Present(listOf(a, null)) writes [{...},
      // null].
      CaseMessageAttachmentInput_InputAdapter.obj(false).nullable().list().nullable().present().toJson(writer, customScalarAdapters, attachments)
    }
    writer.name("caseId")
    // caseId is required, so it is written with IDAdapters without any Optional or nullable
    // wrapper.
    IDAdapters.toJson(writer, customScalarAdapters, value.caseId)
    writer.name("message")
    StringAdapter.toJson(writer, customScalarAdapters, value.message)
  }
}
