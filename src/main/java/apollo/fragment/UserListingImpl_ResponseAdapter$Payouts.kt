/*
 * Converts the payouts connection, which has one required key, edges, holding a JSON array. Each
 * array element goes through the Edge adapter wrapped in obj(false), so every element is read as
 * an object in place, and list() collects the elements in array order.
 */
package apollo.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj

/**
 * Reads the listing's payouts connection: its edges, each wrapping one Payout.
 */
object `UserListingImpl_ResponseAdapter$Payouts` : Adapter<UserListing.Payouts> {
  val RESPONSE_NAMES: List<String> = listOf("edges")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UserListing.Payouts {
    var edges: List<UserListing.PayoutEdge>? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> edges = `UserListingImpl_ResponseAdapter$Edge`.obj(false).list().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // An empty array gives an empty list and passes; only a missing edges key reaches missingField
    // and throws.
    return UserListing.Payouts(
      edges = edges ?: missingField(reader, "edges")
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UserListing.Payouts) {
    writer.name("edges")
    `UserListingImpl_ResponseAdapter$Edge`.obj(false).list().toJson(writer, customScalarAdapters, value.edges)
  }
}
