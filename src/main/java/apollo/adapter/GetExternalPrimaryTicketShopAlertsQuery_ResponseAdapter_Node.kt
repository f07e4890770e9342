/*
 * Builds a Node from a JSON object by reading it twice. A first pass picks out __typename; then
 * the reader is rewound and the fragment adapter reads the whole object again for the alert
 * fields. toJson mirrors this by writing __typename and then the fragment's fields into the same
 * object, with no nesting key of their own.
 */
package apollo.adapter

import errors.MissingFieldErrors
import collections.ListFactory
import apollo.GetExternalPrimaryTicketShopAlertsQuery
import apollo.fragment.`ExternalPrimaryTicketShopAlertImpl_ResponseAdapter$ExternalPrimaryTicketShopAlert`
import com.apollographql.apollo.api.Adapters
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonReader
import json.JsonWriter

object `GetExternalPrimaryTicketShopAlertsQuery_ResponseAdapter$Node` : Adapter<GetExternalPrimaryTicketShopAlertsQuery.Node> {
  val RESPONSE_NAMES = ListFactory.of(
      "__typename",
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetExternalPrimaryTicketShopAlertsQuery.Node {
    var __typename: kotlin.String? = null
    // Only __typename is listed, so any selectName result other than 0 ends this pass; the
    // remaining fields are read by the fragment adapter after the rewind.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)

        else -> break
      }
    }

    // Read the same object again for the fragment's fields
    reader.rewind()
    val externalPrimaryTicketShopAlert = `ExternalPrimaryTicketShopAlertImpl_ResponseAdapter$ExternalPrimaryTicketShopAlert`.fromJson(reader, customScalarAdapters)
    // Checked after the fragment read, so an error from the fragment adapter surfaces before a
    // missing-__typename error.
    if (__typename == null) {
      throw MissingFieldErrors.missingField(reader, "__typename")
    }
    return GetExternalPrimaryTicketShopAlertsQuery.Node(
        typename = __typename,
        alert = externalPrimaryTicketShopAlert
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetExternalPrimaryTicketShopAlertsQuery.Node) {
    writer.name("__typename")
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.typename)

    `ExternalPrimaryTicketShopAlertImpl_ResponseAdapter$ExternalPrimaryTicketShopAlert`.toJson(writer, customScalarAdapters, value.alert)
  }
}
