/*
 * Converts the query's top-level data object between JSON and
 * GetLocationIsFollowedByUserQuery.Data. It reads and writes a single node field and hands that
 * field's contents to the Node adapter.
 */
package apollo.adapter

import com.apollographql.apollo.api.json.JsonWriter
import apollo.GetLocationIsFollowedByUserQuery
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

/**
 * Reads and writes the `node` field of [GetLocationIsFollowedByUserQuery.Data].
 */
object `GetLocationIsFollowedByUserQuery_ResponseAdapter$Data` : Adapter<GetLocationIsFollowedByUserQuery.Data> {
  val RESPONSE_NAMES: List<String> = listOf("node")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      GetLocationIsFollowedByUserQuery.Data {
    var node: GetLocationIsFollowedByUserQuery.Node? = null
    while (true) {
      // Index 0 is the only name in RESPONSE_NAMES, and any other result ends the loop, so node
      // stays null if the field never appears.
      when (reader.selectName(RESPONSE_NAMES)) {
        // obj(true) buffers the node object so the Node adapter can rewind it, and nullable()
        // turns a JSON null into a null node.
        0 -> node =
            `GetLocationIsFollowedByUserQuery_ResponseAdapter$Node`.obj(true).nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return GetLocationIsFollowedByUserQuery.Data(
      node = node
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: GetLocationIsFollowedByUserQuery.Data
  ) {
    writer.name("node")
    `GetLocationIsFollowedByUserQuery_ResponseAdapter$Node`.obj(true).nullable().toJson(writer, customScalarAdapters, value.node)
  }
}
