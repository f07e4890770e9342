/*
 * Writes a VerifyUserPhoneInput as request JSON with its single required code string; reading the
 * type from a response throws.
 */
package apollo.type.adapter

import app.graphql.VerifyUserPhoneInput
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.StringAdapter

object VerifyUserPhoneInput_InputAdapter : Adapter<VerifyUserPhoneInput> {

  /**
   * Throws IllegalStateException on every call, so this adapter is write-only.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): VerifyUserPhoneInput {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: VerifyUserPhoneInput) {
    writer.name("code")
    StringAdapter.toJson(writer, customScalarAdapters, value.code)
  }
}
