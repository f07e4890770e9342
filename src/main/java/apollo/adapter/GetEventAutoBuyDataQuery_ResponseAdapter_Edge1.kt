/*
 * Converts one entrance-type edge, which holds a required EntranceTypeNode read by the Node2
 * adapter. Unlike the auto-buy edge, the node is wrapped with obj(false), because Node2 reads its
 * fields in a single pass without rewinding. Only the nested configuration inside Node2 is
 * buffered. On write, the node is placed under the node name inside its own braces.
 */
package apollo.adapter

import com.apollographql.apollo.api.json.JsonWriter
import apollo.GetEventAutoBuyDataQuery
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.missingField

object `GetEventAutoBuyDataQuery_ResponseAdapter$Edge1` :
  Adapter<GetEventAutoBuyDataQuery.EntranceTypeEdge> {

  val RESPONSE_NAMES: List<String> = listOf(
    "node"
  )

  override fun fromJson(
    reader: JsonReader, customScalarAdapters: CustomScalarAdapters
  ): GetEventAutoBuyDataQuery.EntranceTypeEdge {
    var node: GetEventAutoBuyDataQuery.EntranceTypeNode? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> node =
          `GetEventAutoBuyDataQuery_ResponseAdapter$Node2`.obj(false).fromJson(
              reader,
              customScalarAdapters
            )
        else -> break
      }
    }
    // An edge without a node key throws here through missingField.
    return GetEventAutoBuyDataQuery.EntranceTypeEdge(
      node = node
        ?: missingField(
          reader, "node"
        )
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: GetEventAutoBuyDataQuery.EntranceTypeEdge
  ) {
    writer.name("node")
    
    `GetEventAutoBuyDataQuery_ResponseAdapter$Node2`.obj(false).toJson(
      writer, customScalarAdapters, value.node
    )
  }
}
