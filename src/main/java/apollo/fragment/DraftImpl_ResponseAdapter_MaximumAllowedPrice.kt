/*
 * Reads and writes a maximum allowed price as its __typename plus the Money fragment fields found
 * in the same JSON object. fromJson first picks out __typename, then rewinds so the Money adapter
 * can read the whole object. toJson writes __typename followed by the Money fields.
 */
package apollo.fragment


import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.missingField

object DraftImpl_ResponseAdapter_MaximumAllowedPrice : Adapter<Draft.MaximumAllowedPrice> {
  val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Draft.MaximumAllowedPrice {
    var __typename: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Read the same object again for the Money fragment fields
    reader.rewind()
    // The rewind works only on a reader that can return to the start of the current object, such
    // as the buffered reader that obj(true) supplies.
    val money = MoneyImpl_ResponseAdapter.Money.fromJson(reader, customScalarAdapters)
    return Draft.MaximumAllowedPrice(
        __typename = __typename ?: missingField(reader, "__typename"),
        money = money
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Draft.MaximumAllowedPrice
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    // No name() call precedes this, so the Money fields are written as siblings of __typename in
    // the same object.
    MoneyImpl_ResponseAdapter.Money.toJson(writer, customScalarAdapters, value.money)
  }
}
