/*
 * Reads and writes a maximum selling price as its __typename together with the Money fragment
 * fields from the same JSON object. fromJson finds __typename, rewinds, and lets the Money adapter
 * read the entire object. toJson emits __typename and then the Money fields.
 */
package apollo.fragment


import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.missingField

object DraftImpl_ResponseAdapter_MaximumSellingPrice : Adapter<Draft.MaximumSellingPrice> {
  val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Draft.MaximumSellingPrice {
    var __typename: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Read the same object again for the Money fragment fields
    reader.rewind()
    // This depends on a rewindable reader, such as the buffered one that obj(true) gives. The
    // Money adapter then reads every key again, including __typename.
    val money = MoneyImpl_ResponseAdapter.Money.fromJson(reader, customScalarAdapters)
    return Draft.MaximumSellingPrice(
        __typename = __typename ?: missingField(reader, "__typename"),
        money = money
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Draft.MaximumSellingPrice
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    // Because no name() call precedes this, the Money fields land directly beside __typename
    // instead of under a nested key.
    MoneyImpl_ResponseAdapter.Money.toJson(writer, customScalarAdapters, value.money)
  }
}
