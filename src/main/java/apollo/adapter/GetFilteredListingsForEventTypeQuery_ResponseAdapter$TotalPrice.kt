/*
 * Decodes the listing's total price as a money value: it reads __typename, rewinds, and lets the
 * Money fragment adapter from MoneyImpl_ResponseAdapter read the same object. The Price adapter's
 * obj(true) wrapper supplies the buffered object that the rewind needs. toJson writes __typename
 * and then the fragment's fields into one object.
 */
package apollo.adapter


import com.apollographql.apollo.api.json.JsonWriter
import apollo.GetFilteredListingsForEventTypeQuery
import apollo.fragment.MoneyImpl_ResponseAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.missingField

public object `GetFilteredListingsForEventTypeQuery_ResponseAdapter$TotalPrice` : Adapter<GetFilteredListingsForEventTypeQuery.TotalPrice> {
  public val RESPONSE_NAMES: List<String> = listOf("__typename")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetFilteredListingsForEventTypeQuery.TotalPrice {
    var typeName: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> typeName = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // Read the same object again for the fragment fields
    reader.rewind()
    val money = MoneyImpl_ResponseAdapter.Money.fromJson(reader, customScalarAdapters)

    // Each returned TotalPrice holds both the type name and a Money value. An absent __typename
    // makes missingField throw, and only after the fragment has been read.
    return GetFilteredListingsForEventTypeQuery.TotalPrice(
      typeName = typeName ?: missingField(reader, "__typename"),
      money = money
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetFilteredListingsForEventTypeQuery.TotalPrice) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.typeName)

    MoneyImpl_ResponseAdapter.Money.toJson(writer, customScalarAdapters, value.money)
  }
}
