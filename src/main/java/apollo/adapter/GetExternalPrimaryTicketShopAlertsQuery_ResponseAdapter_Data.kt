/*
 * Converts the top-level response of GetExternalPrimaryTicketShopAlertsQuery into Data and back.
 * It delegates the single "viewer" field to the Viewer adapter, which in turn descends to alerts,
 * edges and nodes. Unlike the lower levels of this query, viewer is nullable here.
 */
package apollo.adapter

import collections.ListFactory
import apollo.GetExternalPrimaryTicketShopAlertsQuery
import com.apollographql.apollo.api.Adapters
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonReader
import json.JsonWriter

object `GetExternalPrimaryTicketShopAlertsQuery_ResponseAdapter$Data` : Adapter<GetExternalPrimaryTicketShopAlertsQuery.Data> {
  val RESPONSE_NAMES = ListFactory.of(
      "viewer",
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetExternalPrimaryTicketShopAlertsQuery.Data {
    var viewer: GetExternalPrimaryTicketShopAlertsQuery.Viewer? = null

    // An absent "viewer" and a null "viewer" both end as Data(viewer = null); nothing is thrown at
    // this level, even though the levels below require their fields.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> viewer = Adapters.nullable(Adapters.obj(`GetExternalPrimaryTicketShopAlertsQuery_ResponseAdapter$Viewer`, false)).fromJson(reader, customScalarAdapters)

        else -> break
      }
    }

    return GetExternalPrimaryTicketShopAlertsQuery.Data(
        viewer = viewer
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetExternalPrimaryTicketShopAlertsQuery.Data) {
    // Written through the same nullable wrapper, so a null viewer becomes a JSON null under the
    // "viewer" key.
    writer.name("viewer")
    Adapters.nullable(Adapters.obj(`GetExternalPrimaryTicketShopAlertsQuery_ResponseAdapter$Viewer`, false)).toJson(writer, customScalarAdapters, value.viewer)
  }
}
