/*
 * Reads and writes an auto-buy node as its __typename plus the AutoBuy fragment. fromJson first
 * picks __typename out of the object, then rewinds and lets the fragment adapter parse the whole
 * object again. toJson writes __typename and lets the fragment append its own fields to the same
 * object.
 */
package apollo.adapter

import com.apollographql.apollo.api.json.JsonWriter
import apollo.GetEventAutoBuyDataQuery
import apollo.fragment.AutoBuyImpl_ResponseAdapter_AutoBuy
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.missingField

object `GetEventAutoBuyDataQuery_ResponseAdapter$Node1` : Adapter<GetEventAutoBuyDataQuery.AutoBuyNode> {

  val RESPONSE_NAMES: List<String> = listOf(
    "__typename"
  )

  override fun fromJson(
    reader: JsonReader, customScalarAdapters: CustomScalarAdapters
  ): GetEventAutoBuyDataQuery.AutoBuyNode {
    var __typename: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // The fragment needs the object from its first field. The obj(true) wrapper in the Edge
    // adapter buffers the node so this rewind can return there.
    reader.rewind()
    val autoBuy = AutoBuyImpl_ResponseAdapter_AutoBuy.fromJson(reader, customScalarAdapters)
    // A missing __typename throws through missingField, only after the fragment has been parsed.
    return GetEventAutoBuyDataQuery.AutoBuyNode(
      __typename = __typename
        ?: missingField(
          reader, "__typename"
        ), autoBuy = autoBuy
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: GetEventAutoBuyDataQuery.AutoBuyNode
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    AutoBuyImpl_ResponseAdapter_AutoBuy.toJson(writer, customScalarAdapters, value.autoBuy)
  }
}
