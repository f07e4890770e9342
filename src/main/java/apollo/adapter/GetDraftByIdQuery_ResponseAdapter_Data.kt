/*
 * Converts the top-level data object of GetDraftByIdQuery to and from JSON. Its one field, node,
 * is optional. Both reading and writing pass node to the Node adapter, wrapped so that it may be
 * JSON null.
 */
package apollo.adapter

import com.apollographql.apollo.api.json.JsonWriter
import apollo.GetDraftByIdQuery
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

object GetDraftByIdQuery_ResponseAdapter_Data : Adapter<GetDraftByIdQuery.Data> {
  val RESPONSE_NAMES: List<String> = listOf("node")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      GetDraftByIdQuery.Data {
    var _node: GetDraftByIdQuery.Node? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // obj(true) buffers the node object, because the Node adapter rewinds the reader to
        // re-read it. nullable() turns a JSON null into a null node.
        0 ->
          _node =
              GetDraftByIdQuery_ResponseAdapter_Node.obj(true).nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    return GetDraftByIdQuery.Data(
      node = _node
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: GetDraftByIdQuery.Data,
  ) {
    writer.name("node")
    GetDraftByIdQuery_ResponseAdapter_Node.obj(true).nullable()
        .toJson(writer, customScalarAdapters, value.node)
  }
}
