/*
 * Converts the venue query's top-level response, whose only field is a nullable node whose
 * concrete type is resolved by the Node adapter.
 */
package apollo.adapter

import apollo.GetVenueQuery
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

object `GetVenueQuery_ResponseAdapter$Data` : Adapter<GetVenueQuery.Data> {
  private val RESPONSE_NAMES: List<String> = listOf("node")

  public fun getRESPONSE_NAMES(): List<String> = `GetVenueQuery_ResponseAdapter$Data`.RESPONSE_NAMES

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetVenueQuery.Data {
    var node: GetVenueQuery.Node? = null
    // A response without a "node" key leaves node null.
    while (reader.selectName(RESPONSE_NAMES) == 0) {
      // obj(true) buffers the node object. This lets the Node and OnLocation adapters rewind after
      // reading __typename and parse the same object again.
      node = `GetVenueQuery_ResponseAdapter$Node`.obj(true).nullable().fromJson(reader, customScalarAdapters)
    }
    return GetVenueQuery.Data(node = node)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: GetVenueQuery.Data,
  ) {
    writer.name("node")
    `GetVenueQuery_ResponseAdapter$Node`.obj(true).nullable().toJson(writer, customScalarAdapters, value.node)
  }
}
