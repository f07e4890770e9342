/*
 * Writes a PlatformAccountFieldInput as a name/value pair of strings into a request JSON object
 * that the caller opens and closes. Decoding it is rejected.
 */
package apollo.type.adapter

import app.graphql.PlatformAccountFieldInput
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.StringAdapter

object PlatformAccountFieldInput_InputAdapter : Adapter<PlatformAccountFieldInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PlatformAccountFieldInput {
    // Input types are only ever written, never read
    throw IllegalStateException("Input type used in output position")
  }

  /**
   * Both keys are always written, "name" before "value", each through StringAdapter as a JSON
   * string.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: PlatformAccountFieldInput) {
    writer.name("name")
    StringAdapter.toJson(writer, customScalarAdapters, value.name)

    writer.name("value")
    StringAdapter.toJson(writer, customScalarAdapters, value.value)
  }
}
