/*
 * Writes the appleAccessToken and token fields of an Apple sign-in input as JSON names and values
 * into an object the caller has already opened. Decoding fails with an IllegalStateException.
 */
package apollo.type.adapter

import app.graphql.AuthenticateAppleUserInput
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.StringAdapter

object AuthenticateAppleUserInput_InputAdapter : Adapter<AuthenticateAppleUserInput> {
  /**
   * The unchecked cast gives StringAdapter a nullable-typed Adapter reference so a null can be
   * passed to it, and the annotation silences the compiler warning for that cast.
   */
  @Suppress("UNCHECKED_CAST")
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      `value`: AuthenticateAppleUserInput) {
    // Both token fields are always written as null.
    writer.name("appleAccessToken")
    (StringAdapter as Adapter<String?>).toJson(writer, customScalarAdapters, null)

    writer.name("token")
    (StringAdapter as Adapter<String?>).toJson(writer, customScalarAdapters, null)
  }

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AuthenticateAppleUserInput {
    error("Input type used in output position")
  }
}
