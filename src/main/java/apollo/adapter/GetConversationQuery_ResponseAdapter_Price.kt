/*
 * Reads and writes the price object of a GetConversationQuery response, whose data is __typename
 * plus the Money fragment's fields. fromJson makes two passes over the same object: first it picks
 * out __typename, then MoneyImpl_ResponseAdapter.Money parses the object again as a whole.
 */
package apollo.adapter

import com.apollographql.apollo.api.json.JsonWriter
import apollo.GetConversationQuery
import apollo.fragment.Money
import apollo.fragment.MoneyImpl_ResponseAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import java.io.IOException
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.missingField





object `GetConversationQuery_ResponseAdapter$Price` : Adapter<GetConversationQuery.Price> {

  val RESPONSE_NAMES: List<String> = listOf("__typename")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetConversationQuery.Price {
    var __typename: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Without the rewind the fragment adapter would start at the object's end and find no fields;
    // rewinding needs a buffered reader, as supplied by obj(true) in the OnCase adapter.
    reader.rewind()
    val moneyImpl: Money = MoneyImpl_ResponseAdapter.Money.fromJson(reader, customScalarAdapters)
    // This check runs after the Money parse, so a fragment error surfaces before a missing
    // __typename.
    if (__typename == null) {
      missingField(reader, "__typename")
      throw NullPointerException()
    }
    return GetConversationQuery.Price(
      __typename = __typename,
      money = moneyImpl,
    )
  }

  /**
   * Money's fields are written flat into the same object after __typename, not nested.
   */
  @Throws(IOException::class)
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetConversationQuery.Price) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    MoneyImpl_ResponseAdapter.Money.toJson(writer, customScalarAdapters, value.money)
  }
}
