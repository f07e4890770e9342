/*
 * Converts one element of the alerts edges list into an Edge with a required node, and back. The
 * node object is delegated to the Node adapter.
 */
package apollo.adapter

import errors.MissingFieldErrors
import collections.ListFactory
import apollo.GetExternalPrimaryTicketShopAlertsQuery
import com.apollographql.apollo.api.Adapters
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonReader
import json.JsonWriter

object `GetExternalPrimaryTicketShopAlertsQuery_ResponseAdapter$Edge` : Adapter<GetExternalPrimaryTicketShopAlertsQuery.Edge> {
  val RESPONSE_NAMES = ListFactory.of(
      "node",
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetExternalPrimaryTicketShopAlertsQuery.Edge {
    var node: GetExternalPrimaryTicketShopAlertsQuery.Node? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // Among these obj calls, true is passed only here, because the Node adapter calls rewind
        // on the reader it receives and so must be able to read the node object twice.
        0 -> node = Adapters.obj(`GetExternalPrimaryTicketShopAlertsQuery_ResponseAdapter$Node`, true).fromJson(reader, customScalarAdapters)

        else -> break
      }
    }

    // node is not wrapped as nullable, so an absent "node" key leaves it null and reaches this
    // throw.
    if (node == null) {
      throw MissingFieldErrors.missingField(reader, "node")
    }

    return GetExternalPrimaryTicketShopAlertsQuery.Edge(
        node = node
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetExternalPrimaryTicketShopAlertsQuery.Edge) {
    writer.name("node")
    Adapters.obj(`GetExternalPrimaryTicketShopAlertsQuery_ResponseAdapter$Node`, true).toJson(writer, customScalarAdapters, value.node)
  }
}
