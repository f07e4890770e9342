/*
 * Converts the top-level response object between JSON and GetArtistInfoQuery.Data, delegating its
 * two fields to the Node and Nearby adapters. Both fields are optional: a key that is absent or
 * holds JSON null leaves the field null, and no missing-field check is made.
 */
package apollo.adapter

import com.apollographql.apollo.api.json.JsonWriter
import apollo.GetArtistInfoQuery
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

object `GetArtistInfoQuery_ResponseAdapter$Data` : Adapter<GetArtistInfoQuery.Data> {
  val RESPONSE_NAMES = listOf("node", "nearby")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetArtistInfoQuery.Data {
    var node: GetArtistInfoQuery.Node? = null
    var nearby: GetArtistInfoQuery.Nearby? = null
    loop@ while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // obj(true) buffers the nested object so the Node adapter can rewind and read it a second
        // time for the Artist fields.
        0 -> node = `GetArtistInfoQuery_ResponseAdapter$Node`.obj(true).nullable().fromJson(reader, customScalarAdapters)
        // Buffered for the same reason: the Nearby adapter rewinds to hand the object to the event
        // connection fragment adapter.
        1 -> nearby = `GetArtistInfoQuery_ResponseAdapter$Nearby`.obj(true).nullable().fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }

    return GetArtistInfoQuery.Data(
      node = node,
      nearby = nearby
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetArtistInfoQuery.Data) {
    writer.name("node")
    `GetArtistInfoQuery_ResponseAdapter$Node`.obj(true).nullable().toJson(writer, customScalarAdapters, value.node)
    writer.name("nearby")
    `GetArtistInfoQuery_ResponseAdapter$Nearby`.obj(true).nullable().toJson(writer, customScalarAdapters, value.nearby)
  }
}
