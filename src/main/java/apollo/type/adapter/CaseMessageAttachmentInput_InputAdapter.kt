/*
 * Writes a CaseMessageAttachmentInput as three string fields: name, type and url. Only the
 * name/value pairs are emitted, so the caller must open and close the surrounding JSON object.
 * Reading is unsupported.
 */
package apollo.type.adapter

import app.graphql.CaseMessageAttachmentInput
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.StringAdapter

public object CaseMessageAttachmentInput_InputAdapter : Adapter<CaseMessageAttachmentInput> {
  /**
   * Throws on every call, because this input type is only ever sent and never parsed.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      CaseMessageAttachmentInput = throw IllegalStateException("Input type used in output position")

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: CaseMessageAttachmentInput
  ) {
    // These fields have no Optional check, so all three are always written in this fixed order.
    // Each value goes through the non-null StringAdapter.
    writer.name("name")
    StringAdapter.toJson(writer, customScalarAdapters, value.name)
    writer.name("type")
    StringAdapter.toJson(writer, customScalarAdapters, value.type)
    writer.name("url")
    StringAdapter.toJson(writer, customScalarAdapters, value.url)
  }
}
