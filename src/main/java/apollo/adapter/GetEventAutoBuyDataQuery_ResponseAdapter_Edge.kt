/*
 * Converts one edge of the viewer's auto-buy list, whose single required field is an AutoBuyNode.
 * The node object is buffered by obj(true) because the Node1 adapter reads __typename first and
 * then rewinds for the AutoBuy fragment. That second pass relies on the buffering.
 */
package apollo.adapter

import com.apollographql.apollo.api.json.JsonWriter
import apollo.GetEventAutoBuyDataQuery
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.missingField

object `GetEventAutoBuyDataQuery_ResponseAdapter$Edge` : Adapter<GetEventAutoBuyDataQuery.AutoBuyEdge> {

  val RESPONSE_NAMES: List<String> = listOf(
    "node"
  )

  override fun fromJson(
    reader: JsonReader, customScalarAdapters: CustomScalarAdapters
  ): GetEventAutoBuyDataQuery.AutoBuyEdge {
    var node: GetEventAutoBuyDataQuery.AutoBuyNode? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // The adapter is not wrapped with nullable(), so the node must be an object.
        0 -> node =
          `GetEventAutoBuyDataQuery_ResponseAdapter$Node1`.obj(true).fromJson(
              reader,
              customScalarAdapters
            )
        else -> break
      }
    }
    // Throws via missingField when the edge has no node key at all.
    return GetEventAutoBuyDataQuery.AutoBuyEdge(
      node = node
        ?: missingField(
          reader, "node"
        )
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: GetEventAutoBuyDataQuery.AutoBuyEdge
  ) {
    writer.name("node")
    
    `GetEventAutoBuyDataQuery_ResponseAdapter$Node1`.obj(true).toJson(
      writer, customScalarAdapters, value.node
    )
  }
}
