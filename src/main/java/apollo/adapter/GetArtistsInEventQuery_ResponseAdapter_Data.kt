/*
 * Reads and writes the top-level data of the event query, whose only field is node. The Node
 * adapter is wrapped with obj(true) and nullable(), so a JSON null gives a null node and an object
 * is buffered so the Node adapter can rewind over it for the Event fields.
 */
package apollo.adapter

import apollo.GetArtistsInEventQuery
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

object `GetArtistsInEventQuery_ResponseAdapter$Data` : Adapter<GetArtistsInEventQuery.Data> {
  val RESPONSE_NAMES = listOf("node")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetArtistsInEventQuery.Data {
    var node: GetArtistsInEventQuery.Node? = null
    loop@ while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> node = `GetArtistsInEventQuery_ResponseAdapter$Node`.obj(true).nullable().fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    // If the node key never appears, node stays null and no missingField error is raised.
    return GetArtistsInEventQuery.Data(
        node = node
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetArtistsInEventQuery.Data) {
    writer.name("node")
    `GetArtistsInEventQuery_ResponseAdapter$Node`.obj(true).nullable().toJson(writer, customScalarAdapters, value.node)
  }
}
