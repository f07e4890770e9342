/*
 * Converts the data object of the trackableUrlOpened mutation response between JSON and
 * TrackableUrlOpenedMutation.Data. It hands the nested object to the TrackableUrlOpened adapter,
 * which in turn hands each errors entry to the Error adapter.
 */
package apollo.adapter

import com.apollographql.apollo.api.json.JsonWriter
import apollo.TrackableUrlOpenedMutation
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.missingField


object TrackableUrlOpenedMutation_ResponseAdapter_Data : Adapter<TrackableUrlOpenedMutation.Data> {
  /**
   * Order matters here: selectName returns a position in this list, so index 0 in fromJson means
   * trackableUrlOpened.
   */
  val RESPONSE_NAMES = listOf("trackableUrlOpened")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TrackableUrlOpenedMutation.Data {
    var _trackableUrlOpened: TrackableUrlOpenedMutation.TrackableUrlOpened? = null
    loop@ while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _trackableUrlOpened = TrackableUrlOpenedMutation_ResponseAdapter_TrackableUrlOpened.obj(false).fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    // If the key never matched, missingField throws rather than building Data with a null field.
    return TrackableUrlOpenedMutation.Data(
      trackableUrlOpened = _trackableUrlOpened ?: missingField(reader, "trackableUrlOpened")
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: TrackableUrlOpenedMutation.Data) {
    writer.name("trackableUrlOpened")
    TrackableUrlOpenedMutation_ResponseAdapter_TrackableUrlOpened.obj(false).toJson(writer, customScalarAdapters, value.trackableUrlOpened)
  }
}
