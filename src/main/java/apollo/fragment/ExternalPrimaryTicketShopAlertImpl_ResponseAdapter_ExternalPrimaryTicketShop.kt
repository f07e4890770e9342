/*
 * Reads the alert's nested shop object in two passes over one JSON object. The first pass picks
 * out __typename. The reader then rewinds and hands the whole object to the shop fragment adapter,
 * so both values come from the same fields. Writing mirrors this: it emits __typename and then the
 * shop fields into the same object.
 */
package apollo.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

object ExternalPrimaryTicketShopAlertImpl_ResponseAdapter_ExternalPrimaryTicketShop :
    Adapter<ExternalPrimaryTicketShopAlert.ExternalPrimaryTicketShopField> {
  val RESPONSE_NAMES: List<String> = listOf(
  	"__typename"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ExternalPrimaryTicketShopAlert.ExternalPrimaryTicketShopField {
    var __typename: String? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Returns the reader to the start of the object so the shop adapter sees every field,
    // including those skipped above. This relies on the buffered reader the alert adapter supplies
    // through obj(true).
    reader.rewind()
    val externalPrimaryTicketShop =
        ExternalPrimaryTicketShopImpl_ResponseAdapter_ExternalPrimaryTicketShop.fromJson(reader, customScalarAdapters)

    return ExternalPrimaryTicketShopAlert.ExternalPrimaryTicketShopField(
      __typename = __typename ?: missingField(reader, "__typename"),
      externalPrimaryTicketShop = externalPrimaryTicketShop
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ExternalPrimaryTicketShopAlert.ExternalPrimaryTicketShopField
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    // No object is opened here, so the shop fields land beside __typename in the object the caller
    // opened.
    ExternalPrimaryTicketShopImpl_ResponseAdapter_ExternalPrimaryTicketShop.toJson(
        writer,
        customScalarAdapters,
        value.externalPrimaryTicketShop
    )
  }
}
