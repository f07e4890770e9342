/*
 * Reads and writes the shop link object, whose only field is a required url string. The shop
 * adapter treats the whole object as optional by wrapping this adapter in obj() and nullable().
 * Once the object is present, though, it must contain url or missingField throws. toJson writes
 * just the url name and value inside the object the caller opens.
 */
package apollo.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

object ExternalPrimaryTicketShopImpl_ResponseAdapter_ShopUrl :
    Adapter<ExternalPrimaryTicketShop.ShopUrl> {
  val RESPONSE_NAMES: List<String> = listOf(
  	"url"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ExternalPrimaryTicketShop.ShopUrl {
    var url: String? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> url = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return ExternalPrimaryTicketShop.ShopUrl(
      url = url ?: missingField(reader, "url")
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ExternalPrimaryTicketShop.ShopUrl
  ) {
    writer.name("url")
    StringAdapter.toJson(writer, customScalarAdapters, value.url)
  }
}
