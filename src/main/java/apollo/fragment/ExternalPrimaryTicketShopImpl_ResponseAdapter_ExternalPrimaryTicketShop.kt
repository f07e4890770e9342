/*
 * Maps the shop fragment to and from JSON. fromJson collects five fields by name: id, state and
 * shopImageUrl are required, while startDate and shopUrl may be null or absent. The nested image
 * and link objects go through the ShopImageUrl and ShopUrl adapters wrapped in obj(). toJson
 * writes all five names in list order, with null for an empty startDate or shopUrl. The alert's
 * shop-field adapter calls this one on a rewound reader, so it reads the same object that already
 * yielded __typename.
 */
package apollo.fragment

import app.graphql.EventState
import apollo.type.adapter.ExternalPrimaryTicketShopState_ResponseAdapter
import com.apollographql.adapter.core.JavaOffsetDateTimeAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.dallaza.android.core.model.id.ID
import java.time.OffsetDateTime
import com.apollographql.apollo.api.json.JsonWriter
import com.dallaza.android.data.adapters.IDAdapters
import com.apollographql.apollo.api.missingField


object ExternalPrimaryTicketShopImpl_ResponseAdapter_ExternalPrimaryTicketShop :
    Adapter<ExternalPrimaryTicketShop> {
  /**
   * The order matches the when indices; for example, a "shopUrl" key returns 4.
   */
  val RESPONSE_NAMES: List<String> = listOf(
  	"id",
  	"state",
  	"startDate",
  	"shopImageUrl",
  	"shopUrl"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ExternalPrimaryTicketShop {
    var id: ID? = null
    var state: EventState? = null
    var startDate: OffsetDateTime? = null
    var shopImageUrl: ExternalPrimaryTicketShop.ShopImageUrl? = null
    var shopUrl: ExternalPrimaryTicketShop.ShopUrl? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> id = IDAdapters.fromJson(reader, customScalarAdapters)
        1 -> state = ExternalPrimaryTicketShopState_ResponseAdapter.fromJson(reader, customScalarAdapters)
        // nullable() lets a JSON null come through as null instead of reaching the date adapter.
        2 -> startDate = JavaOffsetDateTimeAdapter.nullable().fromJson(reader,
            customScalarAdapters)
        3 -> shopImageUrl =
            ExternalPrimaryTicketShopImpl_ResponseAdapter_ShopImageUrl.obj().fromJson(reader, customScalarAdapters)
        // Wrapped in obj() and then nullable(), so a null shopUrl is read without opening an
        // object.
        4 -> shopUrl =
            ExternalPrimaryTicketShopImpl_ResponseAdapter_ShopUrl.obj().nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return ExternalPrimaryTicketShop(
      id = id ?: missingField(reader, "id"),
      state = state ?: missingField(reader, "state"),
      startDate = startDate,
      shopImageUrl = shopImageUrl ?: missingField(reader, "shopImageUrl"),
      shopUrl = shopUrl
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ExternalPrimaryTicketShop
  ) {
    writer.name("id")
    IDAdapters.toJson(writer, customScalarAdapters, value.id)
    writer.name("state")
    ExternalPrimaryTicketShopState_ResponseAdapter.toJson(writer, customScalarAdapters, value.state)
    writer.name("startDate")
    JavaOffsetDateTimeAdapter.nullable().toJson(writer, customScalarAdapters,
        value.startDate)
    writer.name("shopImageUrl")
    ExternalPrimaryTicketShopImpl_ResponseAdapter_ShopImageUrl.obj().toJson(writer,
        customScalarAdapters, value.shopImageUrl)
    writer.name("shopUrl")
    ExternalPrimaryTicketShopImpl_ResponseAdapter_ShopUrl.obj().nullable().toJson(writer,
        customScalarAdapters, value.shopUrl)
  }
}
