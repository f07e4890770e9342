package apollo.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import types.EnablePrimaryExternalTicketShopAlertInput
import com.dallaza.android.data.adapters.IDAdapters

object EnablePrimaryExternalTicketShopAlertInput_InputAdapter :
    Adapter<EnablePrimaryExternalTicketShopAlertInput> {
  /**
   * This is an input-only type, so fromJson always throws instead of parsing.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      EnablePrimaryExternalTicketShopAlertInput = throw
      IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: EnablePrimaryExternalTicketShopAlertInput,
  ) {
    // externalPrimaryTicketShop is the only field. It is written on every call with no Optional
    // check.
    writer.name("externalPrimaryTicketShop")
    IDAdapters.toJson(writer, customScalarAdapters,
        value.externalPrimaryTicketShop)
  }
}
