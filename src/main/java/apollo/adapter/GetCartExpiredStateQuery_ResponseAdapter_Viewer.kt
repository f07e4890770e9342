package apollo.adapter

import apollo.GetCartExpiredStateQuery
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

object `GetCartExpiredStateQuery_ResponseAdapter$Viewer` : Adapter<GetCartExpiredStateQuery.Viewer> {
  val RESPONSE_NAMES = listOf(
      "cart",
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetCartExpiredStateQuery.Viewer {
    var cart: GetCartExpiredStateQuery.Cart? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // The nullable wrapper lets a JSON null cart come through as null; only a Cart that is
        // present must carry id and expiresAt.
        0 -> cart = `GetCartExpiredStateQuery_ResponseAdapter$Cart`.obj(false).nullable().fromJson(reader, customScalarAdapters)

        else -> break
      }
    }

    // An absent "cart" key also gives a null cart, with no missing-field error.
    return GetCartExpiredStateQuery.Viewer(
        cart = cart
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetCartExpiredStateQuery.Viewer) {
    writer.name("cart")
    `GetCartExpiredStateQuery_ResponseAdapter$Cart`.obj(false).nullable().toJson(writer, customScalarAdapters, value.cart)
  }
}
