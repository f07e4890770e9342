/*
 * Converts the object returned by the trackableUrlOpened mutation, which holds just a list of
 * errors, and delegates each list element to the Error adapter.
 */
package apollo.adapter

import com.apollographql.apollo.api.json.JsonWriter
import apollo.TrackableUrlOpenedMutation
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.missingField


object TrackableUrlOpenedMutation_ResponseAdapter_TrackableUrlOpened : Adapter<TrackableUrlOpenedMutation.TrackableUrlOpened> {
  val RESPONSE_NAMES = listOf("errors")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TrackableUrlOpenedMutation.TrackableUrlOpened {
    var _errors: List<TrackableUrlOpenedMutation.Error>? = null
    loop@ while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // list() reads a JSON array and obj(false) reads each element as an object. An empty array
        // therefore gives an empty list, which still passes the null check below.
        0 -> _errors = TrackableUrlOpenedMutation_ResponseAdapter_Error.obj(false).list().fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    // Only an errors key that never matched leaves _errors null, and then missingField throws.
    return TrackableUrlOpenedMutation.TrackableUrlOpened(
      errors = _errors ?: missingField(reader, "errors")
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: TrackableUrlOpenedMutation.TrackableUrlOpened) {
    writer.name("errors")
    TrackableUrlOpenedMutation_ResponseAdapter_Error.obj(false).list().toJson(writer, customScalarAdapters, value.errors)
  }
}
