/*
 * Reads and writes the fields a node has when it is an Event, here only artists. Artists goes
 * through its adapter wrapped in obj(true), which buffers it so that adapter can rewind after
 * reading __typename.
 */
package apollo.adapter

import apollo.GetArtistsInEventQuery
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.missingField


object `GetArtistsInEventQuery_ResponseAdapter$OnEvent` : Adapter<GetArtistsInEventQuery.OnEvent> {
  val RESPONSE_NAMES = listOf("artists")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetArtistsInEventQuery.OnEvent {
    var artists: GetArtistsInEventQuery.Artists? = null
    loop@ while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> artists = `GetArtistsInEventQuery_ResponseAdapter$Artists`.obj(true).fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    // artists is required, so an Event object without it fails through missingField.
    return GetArtistsInEventQuery.OnEvent(
        artists = artists ?: missingField(reader, "artists")
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetArtistsInEventQuery.OnEvent) {
    // Node calls this without opening a new object, so the artists name lands in the enclosing
    // node object.
    writer.name("artists")
    `GetArtistsInEventQuery_ResponseAdapter$Artists`.obj(true).toJson(writer, customScalarAdapters, value.artists)
  }
}
