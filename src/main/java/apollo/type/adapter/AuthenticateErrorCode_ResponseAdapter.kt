/*
 * Decodes an AuthenticateErrorCode from a JSON string by matching it against the known raw values,
 * and encodes a value back as its raw string.
 */
package apollo.type.adapter

import app.graphql.AuthenticateErrorCode
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader

object AuthenticateErrorCode_ResponseAdapter : Adapter<AuthenticateErrorCode> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AuthenticateErrorCode {
    // A JSON null here makes the !! throw a NullPointerException instead of mapping to any value.
    val rawValue = reader.nextString()!!
    // find returns the first known value whose raw string matches; a string with no match falls
    // back to UNKNOWN__ instead of failing.
    return AuthenticateErrorCode.knownValues().find {
        it.rawValue == rawValue
      } ?: AuthenticateErrorCode.UNKNOWN__
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: AuthenticateErrorCode) {
    writer.value(value.rawValue)
  }
}
