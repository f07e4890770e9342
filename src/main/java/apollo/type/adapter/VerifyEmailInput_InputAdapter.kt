/*
 * Writes a VerifyEmailInput as request JSON with two required string fields, combinedHash and
 * hash, each passed through StringAdapter; reading it back is refused.
 */
package apollo.type.adapter

import app.graphql.VerifyEmailInput
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.StringAdapter

object VerifyEmailInput_InputAdapter : Adapter<VerifyEmailInput> {

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): VerifyEmailInput {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: VerifyEmailInput) {
    // Each writer.name call must be followed by exactly one value before the next name, so the two
    // fields are written as complete pairs one after the other.
    writer.name("combinedHash")
    StringAdapter.toJson(writer, customScalarAdapters, value.combinedHash)
    writer.name("hash")
    StringAdapter.toJson(writer, customScalarAdapters, value.hash)
  }
}
