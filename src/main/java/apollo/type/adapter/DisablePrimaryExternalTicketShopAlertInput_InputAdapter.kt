/*
 * Writes a DisablePrimaryExternalTicketShopAlertInput as its single externalPrimaryTicketShop ID
 * through IDAdapter. The key is written on every call because the field is not Optional. fromJson
 * throws the AdapterExceptions.inputOnlyError result, so the type is usable only as request input.
 */
package apollo.type.adapter

import adaptersupport.AdapterExceptions
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.dallaza.android.data.adapters.IDAdapter
import com.apollographql.apollo.api.json.JsonWriter
import types.DisablePrimaryExternalTicketShopAlertInput

object DisablePrimaryExternalTicketShopAlertInput_InputAdapter :
    Adapter<DisablePrimaryExternalTicketShopAlertInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      DisablePrimaryExternalTicketShopAlertInput = throw
      AdapterExceptions.inputOnlyError(reader, "reader", customScalarAdapters,
      "customScalarAdapters", "Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: DisablePrimaryExternalTicketShopAlertInput,
  ) {
    // Only the key and value are written here; opening and closing the surrounding object is left
    // to the caller.
    writer.name("externalPrimaryTicketShop")
    IDAdapter.toJson(writer, customScalarAdapters,
        value.externalPrimaryTicketShop)
  }
}
