/*
 * Encodes IdentityFieldInput as two required strings, written as "name" then "value" into an
 * object the caller has opened; fromJson throws because input types are never parsed from
 * responses.
 */
package apollo.type.adapter

import app.graphql.IdentityFieldInput
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader

object IdentityFieldInput_InputAdapter : Adapter<IdentityFieldInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): IdentityFieldInput =
      throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: IdentityFieldInput,
  ) {
    // Neither field is Optional, so both keys always appear; for example, name "a" and value "b"
    // give "name":"a","value":"b".
    writer.name("name")
    StringAdapter.toJson(writer, customScalarAdapters, value.name)
    writer.name("value")
    StringAdapter.toJson(writer, customScalarAdapters, value.value)
  }
}
