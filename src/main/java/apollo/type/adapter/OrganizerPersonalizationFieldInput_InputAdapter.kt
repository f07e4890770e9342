/*
 * Serializes OrganizerPersonalizationFieldInput as its two string fields for outgoing requests.
 * Reading is unsupported, so this adapter works in one direction only.
 */
package apollo.type.adapter

import app.graphql.OrganizerPersonalizationFieldInput
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.StringAdapter

object OrganizerPersonalizationFieldInput_InputAdapter : Adapter<OrganizerPersonalizationFieldInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OrganizerPersonalizationFieldInput {
    // This always throws, whatever the reader holds, so the adapter must never be used to parse a
    // response.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OrganizerPersonalizationFieldInput) {
    // Only the pairs are written, with no beginObject or endObject. The caller must already have
    // an object open. For example, name "a" and value "b" emit "name":"a","value":"b".
    writer.name("name")
    StringAdapter.toJson(writer, customScalarAdapters, value.name)
    writer.name("value")
    StringAdapter.toJson(writer, customScalarAdapters, value.value)
  }
}
