/*
 * Converts a listing's price object, built from three required money sub-objects: sellerPrice,
 * originalPrice and totalPrice. Each is read and written through its own adapter wrapped in
 * obj(true), because each of those adapters rewinds the reader to parse a money fragment. This
 * adapter itself never rewinds, and Listing reaches it through a plain obj().
 */
package apollo.adapter

import com.apollographql.apollo.api.json.JsonWriter
import apollo.JoinRaffleMutation
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.missingField

internal object `JoinRaffleMutation_ResponseAdapter$Price` : Adapter<JoinRaffleMutation.Price> {
  val RESPONSE_NAMES = listOf("sellerPrice", "originalPrice", "totalPrice")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): JoinRaffleMutation.Price {
    var sellerPrice: JoinRaffleMutation.SellerPrice? = null
    var originalPrice: JoinRaffleMutation.OriginalPrice? = null
    var totalPrice: JoinRaffleMutation.TotalPrice? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> {
          // obj(true) buffers the sellerPrice object first, since the SellerPrice adapter rewinds
          // the reader after reading __typename; the next two branches do the same for their
          // adapters.
          sellerPrice = `JoinRaffleMutation_ResponseAdapter$SellerPrice`.obj(true).fromJson(reader, customScalarAdapters)}
        1 -> {
          originalPrice = `JoinRaffleMutation_ResponseAdapter$OriginalPrice`.obj(true).fromJson(reader, customScalarAdapters)}
        2 -> {
          totalPrice = `JoinRaffleMutation_ResponseAdapter$TotalPrice`.obj(true).fromJson(reader, customScalarAdapters)}
        else -> break
      }
    }
    // All three prices are required, checked in the order seller, original, total, so a price
    // object missing any of them fails.
    if (sellerPrice == null) {
      missingField(reader, "sellerPrice")
    }
    if (originalPrice == null) {
      missingField(reader, "originalPrice")
    }
    if (totalPrice == null) {
      missingField(reader, "totalPrice")
    }
    return JoinRaffleMutation.Price(sellerPrice, originalPrice, totalPrice)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: JoinRaffleMutation.Price) {
    writer.name("sellerPrice")
    // The write side keeps obj(true) on each price to match the read side.
    `JoinRaffleMutation_ResponseAdapter$SellerPrice`.obj(true).toJson(writer, customScalarAdapters, value.sellerPrice)
    writer.name("originalPrice")
    `JoinRaffleMutation_ResponseAdapter$OriginalPrice`.obj(true).toJson(writer, customScalarAdapters, value.originalPrice)
    writer.name("totalPrice")
    `JoinRaffleMutation_ResponseAdapter$TotalPrice`.obj(true).toJson(writer, customScalarAdapters, value.totalPrice)
  }
}
