/*
 * Converts the maximumAllowedPrice object to EventTypeFields.MaximumAllowedPriceField and back,
 * holding __typename together with Money fragment data from the same object. fromJson makes two
 * passes over one buffered object: one for __typename and one, after rewind, for Money. It depends
 * on EventTypeFieldsAdapter wrapping it in obj(true).
 */
package apollo.fragment

import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.missingField

object `EventTypeFieldsImpl_ResponseAdapter$MaximumAllowedPrice` : Adapter<EventTypeFields.MaximumAllowedPriceField> {
  val RESPONSE_NAMES: List<String>
    = listOf("__typename")

  override fun fromJson(reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters): EventTypeFields.MaximumAllowedPriceField {
    var typename: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // The fragment's own fields are read again from the start of the same object.
    reader.rewind()
    val money = MoneyImpl_ResponseAdapter.Money.fromJson(reader, customScalarAdapters)
    // Any Money parse failure surfaces before this check. A missing __typename then makes
    // missingField throw.
    if (typename == null) {
      missingField(reader, "__typename")
    }
    return EventTypeFields.MaximumAllowedPriceField(
      __typename = typename,
      money = money
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      `value`: EventTypeFields.MaximumAllowedPriceField) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

    // This method neither begins nor ends an object; the enclosing obj() wrapper supplies both, so
    // the Money fields land beside __typename.
    MoneyImpl_ResponseAdapter.Money.toJson(writer, customScalarAdapters, value.money)
  }
}
