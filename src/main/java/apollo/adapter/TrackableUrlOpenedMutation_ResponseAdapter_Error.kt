/*
 * Reads and writes one entry of the trackableUrlOpened errors list, which carries only a message
 * string.
 */
package apollo.adapter

import com.apollographql.apollo.api.json.JsonWriter
import apollo.TrackableUrlOpenedMutation
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.missingField


object TrackableUrlOpenedMutation_ResponseAdapter_Error : Adapter<TrackableUrlOpenedMutation.Error> {
  val RESPONSE_NAMES = listOf("message")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TrackableUrlOpenedMutation.Error {
    var _message: String? = null
    // Each pass asks the reader for the next key from RESPONSE_NAMES. A repeated message key
    // overwrites the earlier value, and any result other than 0 ends the loop.
    loop@ while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _message = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    return TrackableUrlOpenedMutation.Error(
      message = _message ?: missingField(reader, "message")
    )
  }

  /**
   * Writes only the key and value; the enclosing object is opened and closed by the obj wrapper
   * its caller uses.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: TrackableUrlOpenedMutation.Error) {
    writer.name("message")
    StringAdapter.toJson(writer, customScalarAdapters, value.message)
  }
}
