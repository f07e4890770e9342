/*
 * Converts the total price of the checkout query between JSON and a model holding __typename plus
 * a money fragment drawn from the same object. fromJson takes __typename in one pass, rewinds, and
 * hands the whole object to the fragment adapter, so it needs a reader that can rewind.
 */
package apollo

import com.apollographql.apollo.api.json.JsonWriter
import apollo.GetOrganizerProductForCheckoutQuery
import apollo.fragment.MoneyImpl_ResponseAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.missingField

public object `GetOrganizerProductForCheckoutQuery_ResponseAdapter$TotalPrice` : Adapter<GetOrganizerProductForCheckoutQuery.TotalPrice> {
  public val RESPONSE_NAMES: List<String> = listOf("__typename")

  override public fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      GetOrganizerProductForCheckoutQuery.TotalPrice {
    var __typename: String? = null
    // Keys other than __typename are not kept in this pass; the fragment adapter reads them after
    // the rewind.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Rewind so the fragment adapter reads the same object from the start
    reader.rewind()
    val money = MoneyImpl_ResponseAdapter.Money.fromJson(reader, customScalarAdapters)
    // Checked only after the money fragment is parsed, so a missing __typename fails after that
    // adapter has run.
    if (__typename == null) {
      missingField(reader, "__typename")
      throw NullPointerException()
    }
    return GetOrganizerProductForCheckoutQuery.TotalPrice(
      typeName = __typename,
      money = money
    )
  }

  override public fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetOrganizerProductForCheckoutQuery.TotalPrice) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.typeName)
    // The money fields are written into the same open object that already holds __typename.
    MoneyImpl_ResponseAdapter.Money.toJson(writer, customScalarAdapters, value.money)
  }
}
