/*
 * Converts the viewer level of GetExternalPrimaryTicketShopAlertsQuery, which holds a required
 * externalPrimaryTicketShopAlerts object, and passes that object to its adapter wrapped by
 * Adapters.obj. It sits between the Data adapter, which treats viewer as nullable, and the alerts
 * adapter, which requires edges.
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

object `GetExternalPrimaryTicketShopAlertsQuery_ResponseAdapter$Viewer` : Adapter<GetExternalPrimaryTicketShopAlertsQuery.Viewer> {
  val RESPONSE_NAMES = ListFactory.of(
      "externalPrimaryTicketShopAlerts",
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetExternalPrimaryTicketShopAlertsQuery.Viewer {
    var externalPrimaryTicketShopAlerts: GetExternalPrimaryTicketShopAlertsQuery.ExternalPrimaryTicketShopAlerts? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // This field is not wrapped in Adapters.nullable, so it is treated as required. The false
        // flag means the alerts object gets no rewindable reader, unlike the node level below it.
        0 -> externalPrimaryTicketShopAlerts = Adapters.obj(`GetExternalPrimaryTicketShopAlertsQuery_ResponseAdapter$ExternalPrimaryTicketShopAlerts`, false).fromJson(reader, customScalarAdapters)

        else -> break
      }
    }

    // Reached when the key is absent; the error is built from the reader and names
    // externalPrimaryTicketShopAlerts.
    if (externalPrimaryTicketShopAlerts == null) {
      throw MissingFieldErrors.missingField(reader, "externalPrimaryTicketShopAlerts")
    }

    return GetExternalPrimaryTicketShopAlertsQuery.Viewer(
        externalPrimaryTicketShopAlerts = externalPrimaryTicketShopAlerts
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetExternalPrimaryTicketShopAlertsQuery.Viewer) {
    // Always writes the key followed by the full alerts object, since the value cannot be null
    // here.
    writer.name("externalPrimaryTicketShopAlerts")
    Adapters.obj(`GetExternalPrimaryTicketShopAlertsQuery_ResponseAdapter$ExternalPrimaryTicketShopAlerts`, false).toJson(writer, customScalarAdapters, value.externalPrimaryTicketShopAlerts)
  }
}
