/*
 * Maps a login-code error code string to its enum constant and back. fromJson reads the raw string
 * and returns the first entry in knownValues whose rawValue equals it, so an unrecognised string
 * yields UNKNOWN__ instead of an error. toJson writes the constant's rawValue as a plain JSON
 * string value.
 */
package apollo.type.adapter

import adaptersupport.AdapterReaders
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import types.AuthenticateUserWithLoginCodeErrorCode

object AuthenticateUserWithLoginCodeErrorCode_ResponseAdapter :
    Adapter<AuthenticateUserWithLoginCodeErrorCode> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      AuthenticateUserWithLoginCodeErrorCode {
    val rawValue = AdapterReaders.readString(reader, "reader", customScalarAdapters,
        "customScalarAdapters")
    return AuthenticateUserWithLoginCodeErrorCode.knownValues.find { it.rawValue == rawValue } ?:
        AuthenticateUserWithLoginCodeErrorCode.UNKNOWN__
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: AuthenticateUserWithLoginCodeErrorCode,
  ) {
    writer.value(value.rawValue)
  }
}
