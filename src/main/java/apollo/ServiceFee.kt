/*
 * Parses and writes the service fee of the checkout query as a __typename string plus a money
 * fragment read from the same JSON object. fromJson first scans for __typename, then rewinds and
 * lets the fragment adapter read the whole object again, so the reader it receives has to support
 * rewinding.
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

public object `GetOrganizerProductForCheckoutQuery_ResponseAdapter$ServiceFee` : Adapter<GetOrganizerProductForCheckoutQuery.ServiceFee> {
  public val RESPONSE_NAMES: List<String> = listOf("__typename")

  override public fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      GetOrganizerProductForCheckoutQuery.ServiceFee {
    var __typename: String? = null
    while (true) {
      // Only index 0 is stored here; the rest of the object is left for the fragment pass after
      // the rewind.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Rewind so the fragment adapter reads the same object from the start
    reader.rewind()
    val money = MoneyImpl_ResponseAdapter.Money.fromJson(reader, customScalarAdapters)
    // This check runs after the fragment parse, so an object without __typename still goes through
    // the money adapter before failing here.
    if (__typename == null) {
      missingField(reader, "__typename")
      throw NullPointerException()
    }
    return GetOrganizerProductForCheckoutQuery.ServiceFee(
      typeName = __typename,
      money = money
    )
  }

  override public fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetOrganizerProductForCheckoutQuery.ServiceFee) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.typeName)
    MoneyImpl_ResponseAdapter.Money.toJson(writer, customScalarAdapters, value.money)
  }
}
