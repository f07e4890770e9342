/*
 * Converts the viewer level of GetCartExpiredStateQuery, which holds one nullable cart. It sits
 * between the other two adapters: the Data adapter calls it for "viewer", and it calls the Cart
 * adapter for "cart".
 */
package apollo.adapter

import collections.ListFactory
import apollo.GetCartExpiredStateQuery
import com.apollographql.apollo.api.Adapters
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonReader
import json.JsonWriter

object `GetCartExpiredStateQuery_ResponseAdapter$Viewer` : Adapter<GetCartExpiredStateQuery.Viewer> {
  val RESPONSE_NAMES = ListFactory.of(
      "cart",
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetCartExpiredStateQuery.Viewer {
    var cart: GetCartExpiredStateQuery.Cart? = null

    // An absent "cart" and a null "cart" both give Viewer(cart = null); only a non-null value
    // reaches the Cart adapter, which then enforces id and expiresAt.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> cart = Adapters.nullable(Adapters.obj(`GetCartExpiredStateQuery_ResponseAdapter$Cart`, false)).fromJson(reader, customScalarAdapters)

        else -> break
      }
    }

    return GetCartExpiredStateQuery.Viewer(
        cart = cart
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetCartExpiredStateQuery.Viewer) {
    // Uses the same wrapping as fromJson, so a null cart is written as "cart": null.
    writer.name("cart")
    Adapters.nullable(Adapters.obj(`GetCartExpiredStateQuery_ResponseAdapter$Cart`, false)).toJson(writer, customScalarAdapters, value.cart)
  }
}
