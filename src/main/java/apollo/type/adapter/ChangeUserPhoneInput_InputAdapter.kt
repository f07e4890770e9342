/*
 * Writes the required phoneNumber of a ChangeUserPhoneInput as a JSON string; reading the type
 * throws.
 */
package apollo.type.adapter

import app.graphql.ChangeUserPhoneInput
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.StringAdapter

object ChangeUserPhoneInput_InputAdapter : Adapter<ChangeUserPhoneInput> {
  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: ChangeUserPhoneInput
  ) {
    writer.name("phoneNumber")
    // StringAdapter applies no formatting or validation, so the number is sent exactly as it is
    // held in the input.
    StringAdapter.toJson(writer, customScalarAdapters, value.phoneNumber)
  }

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters)
      = throw IllegalStateException("Input type used in output position")
}
