/*
 * Serializes StartUserEmailVerificationInput into request JSON. email is always written, while
 * redirectTo, skipConfirmationScreen and source are written only when they hold Optional.Present.
 * fromJson always throws because the type is input-only.
 */
package apollo.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.JsonReader
import app.graphql.StartUserEmailVerificationInput
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.present
import com.apollographql.apollo.api.BooleanAdapter

public object StartUserEmailVerificationInput_InputAdapter :
    Adapter<StartUserEmailVerificationInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      StartUserEmailVerificationInput = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: StartUserEmailVerificationInput,
  ) {
    writer.name("email")
        StringAdapter.toJson(writer, customScalarAdapters, `value`.email)
    // An Optional.Absent field is left out of the object entirely, which is different from sending
    // the key with a null value.
    if (`value`.redirectTo is Optional.Present) {
      writer.name("redirectTo")
          // present() unwraps the Optional and hands the inner value to the non-nullable
          // StringAdapter.
          StringAdapter.present().toJson(writer, customScalarAdapters,
          `value`.redirectTo)
    }

    if (`value`.skipConfirmationScreen is Optional.Present) {
      writer.name("skipConfirmationScreen")
          // Same pattern with BooleanAdapter: an absent flag writes no skipConfirmationScreen key
          // at all.
          BooleanAdapter.present().toJson(writer, customScalarAdapters,
          `value`.skipConfirmationScreen)
    }

    if (`value`.source is Optional.Present) {
      writer.name("source")
          StringAdapter.present().toJson(writer, customScalarAdapters,
          `value`.source)
    }
  }
}
