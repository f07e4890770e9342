/*
 * Reads and writes the shop's image object, which carries a single required url string. fromJson
 * keeps the last url it sees and throws through missingField if none appears. toJson writes only
 * the url field and leaves the object braces to the obj() wrapper used by the shop adapter.
 */
package apollo.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

object ExternalPrimaryTicketShopImpl_ResponseAdapter_ShopImageUrl :
    Adapter<ExternalPrimaryTicketShop.ShopImageUrl> {
  val RESPONSE_NAMES: List<String> = listOf(
  	"url"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ExternalPrimaryTicketShop.ShopImageUrl {
    var url: String? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> url = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return ExternalPrimaryTicketShop.ShopImageUrl(
      url = url ?: missingField(reader, "url")
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ExternalPrimaryTicketShop.ShopImageUrl
  ) {
    writer.name("url")
    StringAdapter.toJson(writer, customScalarAdapters, value.url)
  }
}
