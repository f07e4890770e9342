/*
 * Pairs the maximum allowed price's __typename with a Money fragment that shares its JSON object.
 * The object is read twice: once for __typename, and once more from the start by the Money
 * adapter. Writing mirrors this, emitting __typename and then Money's keys without an object of
 * their own.
 */
package apollo.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

/**
 * Reads MaximumAllowedPrice: __typename, then the Money fragment's fields from the same object after a rewind, so
 * the caller wraps this adapter with obj(true).
 */
object `UserListingImpl_ResponseAdapter$MaximumAllowedPrice` : Adapter<UserListing.MaximumAllowedPrice> {
  val RESPONSE_NAMES: List<String> = listOf("__typename")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UserListing.MaximumAllowedPrice {
    var __typename: String? = null
    while (reader.selectName(RESPONSE_NAMES) == 0) {
      __typename = StringAdapter.fromJson(reader, customScalarAdapters)
    }
    // rewind goes back to the object's first key so the Money adapter sees every field, __typename
    // included. Without it, the Money adapter would start where the scan stopped.
    reader.rewind()
    val money = MoneyImpl_ResponseAdapter.Money.fromJson(reader, customScalarAdapters)
    return UserListing.MaximumAllowedPrice(
      __typename = __typename ?: missingField(reader, "__typename"),
      money = money
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UserListing.MaximumAllowedPrice) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    MoneyImpl_ResponseAdapter.Money.toJson(writer, customScalarAdapters, value.money)
  }
}
