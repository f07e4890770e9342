/*
 * Converts UndoFollowUserRequestErrorCode values to and from their JSON string form: fromJson
 * reads one string and looks it up through safeValueOf, and toJson writes the value's rawValue
 * back.
 */
package apollo.type.adapter

import app.graphql.UndoFollowUserRequestErrorCode
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonReader

object UndoFollowUserRequestErrorCode_ResponseAdapter : Adapter<UndoFollowUserRequestErrorCode> {

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UndoFollowUserRequestErrorCode {
    // The !! throws if the reader yields null, so a JSON null in this position is not accepted.
    val rawValue = reader.nextString()!!
    return UndoFollowUserRequestErrorCode.safeValueOf(rawValue)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UndoFollowUserRequestErrorCode) {
    writer.value(value.rawValue)
  }
}
