/*
 * Maps UnfollowUserErrorCode values to and from JSON strings, reading them through safeValueOf and
 * writing each value's rawValue.
 */
package apollo.type.adapter

import app.graphql.UnfollowUserErrorCode
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonReader

object UnfollowUserErrorCode_ResponseAdapter : Adapter<UnfollowUserErrorCode> {

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UnfollowUserErrorCode {
    // A JSON null fails at the !! with a NullPointerException before any lookup happens.
    val rawValue = reader.nextString()!!
    return UnfollowUserErrorCode.safeValueOf(rawValue)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UnfollowUserErrorCode) {
    writer.value(value.rawValue)
  }
}
