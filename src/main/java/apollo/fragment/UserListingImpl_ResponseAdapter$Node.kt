/*
 * Pairs a payout node's __typename with the Payout fragment read from the same JSON object.
 * fromJson scans for __typename, rewinds, lets the Payout adapter parse the object again, and only
 * then requires __typename. toJson writes __typename followed by the Payout fields, inside the
 * object the caller opens.
 */
package apollo.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

/**
 * Reads PayoutNode: __typename, then the Payout fragment's fields from the same object after a rewind, so
 * the caller wraps this adapter with obj(true).
 */
object `UserListingImpl_ResponseAdapter$Node` : Adapter<UserListing.PayoutNode> {
  val RESPONSE_NAMES: List<String> = listOf("__typename")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UserListing.PayoutNode {
    var __typename: String? = null
    // A repeated __typename key overwrites the earlier one; any other result from selectName ends
    // the scan.
    while (reader.selectName(RESPONSE_NAMES) == 0) {
      __typename = StringAdapter.fromJson(reader, customScalarAdapters)
    }
    reader.rewind()
    val payout = PayoutImpl_ResponseAdapter_Payout.fromJson(reader, customScalarAdapters)
    return UserListing.PayoutNode(
      __typename = __typename ?: missingField(reader, "__typename"),
      payout = payout
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UserListing.PayoutNode) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    PayoutImpl_ResponseAdapter_Payout.toJson(writer, customScalarAdapters, value.payout)
  }
}
