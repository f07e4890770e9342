package apollo.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader

import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

public object `EventConnectionFieldsImpl_ResponseAdapter$LowestPrice` : Adapter<EventConnectionFields.LowestPrice>
    {
  public val RESPONSE_NAMES: List<String> = listOf("__typename")

  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      EventConnectionFields.LowestPrice {
    var typename_0: kotlin.String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> typename_0 = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Rewind so MoneyImpl sees the whole object again, including __typename. This needs the
    // buffered obj(true) wrapper supplied by Node.
    reader.rewind()
    val money_0 = MoneyImpl_ResponseAdapter.Money.fromJson(reader, customScalarAdapters)
    // A null lowestPrice is handled by nullable() in Node, but an object that is present must
    // still carry __typename.
    if (typename_0 == null) {
      missingField(
          reader,
          "__typename"
      )
      throw NullPointerException()
    }
    return EventConnectionFields.LowestPrice(typename_0, money_0)
  }

  public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      value: EventConnectionFields.LowestPrice) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.typename)
    // Money's fields are appended to the same JSON object, after __typename.
    MoneyImpl_ResponseAdapter.Money.toJson(writer, customScalarAdapters, value.money)
  }
}
