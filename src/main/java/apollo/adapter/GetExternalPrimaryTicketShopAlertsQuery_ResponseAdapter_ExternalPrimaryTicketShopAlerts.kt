/*
 * Converts the externalPrimaryTicketShopAlerts object into its required list of edges, and back.
 * Each list element is read and written by the Edge adapter, wrapped as an object.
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

object `GetExternalPrimaryTicketShopAlertsQuery_ResponseAdapter$ExternalPrimaryTicketShopAlerts` : Adapter<GetExternalPrimaryTicketShopAlertsQuery.ExternalPrimaryTicketShopAlerts> {
  val RESPONSE_NAMES = ListFactory.of(
      "edges",
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetExternalPrimaryTicketShopAlertsQuery.ExternalPrimaryTicketShopAlerts {
    var edges: List<GetExternalPrimaryTicketShopAlertsQuery.Edge>? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // Adapters.list applies the Edge adapter to each element in order, so
        // [{"node":…},{"node":…}] gives two Edge values. An empty array gives an empty list, which
        // still passes the check below.
        0 -> edges = Adapters.list(Adapters.obj(`GetExternalPrimaryTicketShopAlertsQuery_ResponseAdapter$Edge`, false)).fromJson(reader, customScalarAdapters)

        else -> break
      }
    }

    // Reached when the "edges" key is absent, since the list is not wrapped as nullable.
    if (edges == null) {
      throw MissingFieldErrors.missingField(reader, "edges")
    }

    return GetExternalPrimaryTicketShopAlertsQuery.ExternalPrimaryTicketShopAlerts(
        edges = edges
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetExternalPrimaryTicketShopAlertsQuery.ExternalPrimaryTicketShopAlerts) {
    writer.name("edges")
    // Writes the whole list under "edges", one object per Edge, in list order.
    Adapters.list(Adapters.obj(`GetExternalPrimaryTicketShopAlertsQuery_ResponseAdapter$Edge`, false)).toJson(writer, customScalarAdapters, value.edges)
  }
}
