/*
 * Reads and writes the top-level data object of the trackable-sender query, which holds one
 * optional trackableSender field. Unlike the viewer adapter, the sender adapter is wrapped by
 * obj(true). That wrapping buffers the whole sender object, so the sender adapter can rewind and
 * read it a second time.
 */
package apollo.adapter

import com.apollographql.apollo.api.json.JsonWriter
import apollo.GetTrackableSenderQuery
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

object GetTrackableSenderQuery_ResponseAdapter_Data : Adapter<GetTrackableSenderQuery.Data>
    {
  val RESPONSE_NAMES: List<String> = listOf("trackableSender")
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetTrackableSenderQuery.Data
      {
    var trackableSender: GetTrackableSenderQuery.TrackableSender? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // A JSON null yields null through nullable(). An absent key never enters this branch and
        // also leaves the sender null.
        0 -> trackableSender =
            GetTrackableSenderQuery_ResponseAdapter_TrackableSender.obj(true).nullable().fromJson(reader, customScalarAdapters)

        else -> break
      }
    }
    return GetTrackableSenderQuery.Data(trackableSender)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: GetTrackableSenderQuery.Data): Unit {
    // Writes the key even when the sender is null.
    writer.name("trackableSender")
    GetTrackableSenderQuery_ResponseAdapter_TrackableSender.obj(true).nullable().toJson(writer, customScalarAdapters,
        value.trackableSender)
  }
}
