/*
 * Converts the alert fragment between JSON and ExternalPrimaryTicketShopAlert. Fields are matched
 * by name into nullable locals, and then the required ones are checked. Writing emits the same
 * three fields in a fixed order. In both directions the nested shop object goes through an
 * obj(true) wrapper.
 */
package apollo.fragment

import app.graphql.ExternalPrimaryTicketShopAlertState
import apollo.type.adapter.ExternalPrimaryTicketShopAlertState_ResponseAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.obj
import com.dallaza.android.core.model.id.ID
import com.apollographql.apollo.api.json.JsonWriter
import com.dallaza.android.data.adapters.IDAdapters
import com.apollographql.apollo.api.missingField


object ExternalPrimaryTicketShopAlertImpl_ResponseAdapter_ExternalPrimaryTicketShopAlert :
    Adapter<ExternalPrimaryTicketShopAlert> {
  /**
   * Each name's position is the index selectName returns, so the order here must match the when
   * branches below.
   */
  val RESPONSE_NAMES: List<String> = listOf(
  	"id",
  	"state",
  	"externalPrimaryTicketShop"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ExternalPrimaryTicketShopAlert {
    var id: ID? = null
    var state: ExternalPrimaryTicketShopAlertState? = null
    var externalPrimaryTicketShop: ExternalPrimaryTicketShopAlert.ExternalPrimaryTicketShopField? = null

    // Loops until selectName returns a value with no branch. A repeated key overwrites the value
    // read earlier.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> id = IDAdapters.fromJson(reader, customScalarAdapters)
        1 -> state = ExternalPrimaryTicketShopAlertState_ResponseAdapter.fromJson(reader, customScalarAdapters)
        // obj(true) buffers the nested object, which lets its adapter rewind and read the same
        // fields twice.
        2 -> externalPrimaryTicketShop =
            ExternalPrimaryTicketShopAlertImpl_ResponseAdapter_ExternalPrimaryTicketShop.obj(true).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // If any of the three is still null here because it never appeared in the JSON, missingField
    // throws instead of building the object.
    return ExternalPrimaryTicketShopAlert(
      id = id ?: missingField(reader, "id"),
      state = state ?: missingField(reader, "state"),
      externalPrimaryTicketShop = externalPrimaryTicketShop ?: missingField(reader, "externalPrimaryTicketShop")
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ExternalPrimaryTicketShopAlert
  ) {
    writer.name("id")
    IDAdapters.toJson(writer, customScalarAdapters, value.id)
    writer.name("state")
    ExternalPrimaryTicketShopAlertState_ResponseAdapter.toJson(writer, customScalarAdapters, value.state)
    writer.name("externalPrimaryTicketShop")
    ExternalPrimaryTicketShopAlertImpl_ResponseAdapter_ExternalPrimaryTicketShop.obj(true)
        .toJson(writer, customScalarAdapters, value.externalPrimaryTicketShop)
  }
}
