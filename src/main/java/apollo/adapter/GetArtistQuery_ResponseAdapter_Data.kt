/*
 * Turns the top-level response object of GetArtistQuery into a Data value and back, with two
 * optional members, node and nearby. Reading hands each member to
 * GetArtistQuery_ResponseAdapter_Node or GetArtistQuery_ResponseAdapter_Nearby, and writing calls
 * the same wrapped adapters in the fixed order node, then nearby.
 */
package apollo.adapter

import listutils.ListUtils

import apollo.GetArtistQuery

import com.apollographql.apollo.api.Adapters
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonReader

import json.JsonWriter

object GetArtistQuery_ResponseAdapter_Data : Adapter<GetArtistQuery.Data> {
    @Suppress("UNCHECKED_CAST")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetArtistQuery.Data {
      var _node: GetArtistQuery.Node? = null
      var _nearby: GetArtistQuery.Nearby? = null
      while (true) {
        // The index from selectName is the position in RESPONSE_NAMES, so 0 is "node" and 1 is
        // "nearby". Any other result ends the loop. If a key appears twice, the later value
        // overwrites the earlier one.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 ->
              _node = Adapters.b(Adapters.c(GetArtistQuery_ResponseAdapter_Node, true)).fromJson(reader, customScalarAdapters)
          1 ->
              _nearby = Adapters.b(Adapters.c(GetArtistQuery_ResponseAdapter_Nearby, true)).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetArtistQuery.Data(
          node = _node,
          nearby = _nearby
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetArtistQuery.Data,
    ) {
      writer.name("node")
      Adapters.b(Adapters.c(GetArtistQuery_ResponseAdapter_Node, true)).toJson(writer, customScalarAdapters, value.node)
      writer.name("nearby")
      Adapters.b(Adapters.c(GetArtistQuery_ResponseAdapter_Nearby, true)).toJson(writer, customScalarAdapters, value.nearby)
    }

    val RESPONSE_NAMES: List<String> = ListUtils.listOf("node", "nearby")
}
