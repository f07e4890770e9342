/*
 * Converts the AcceptFollowUserRequestErrorCode enum to and from its JSON string form. It reads a
 * string into the matching value and writes each value back as its rawValue string.
 */
package apollo.type.adapter

import app.graphql.AcceptFollowUserRequestErrorCode
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader

internal object AcceptFollowUserRequestErrorCode_ResponseAdapter : Adapter<AcceptFollowUserRequestErrorCode> {
  /**
   * A JSON null makes the !! assertion throw a NullPointerException instead of returning a value.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AcceptFollowUserRequestErrorCode = AcceptFollowUserRequestErrorCode.safeValueOf(reader.nextString()!!)

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: AcceptFollowUserRequestErrorCode) {
    writer.value(value.rawValue)
  }
}
