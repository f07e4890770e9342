/*
 * Decodes the node of GetEventTypeAutoBuyMaxPriceQuery, which may be of any type. It first reads
 * __typename, and only if that type can be an EventType does it rewind and read the EventType
 * fields through the OnEventType adapter. The result keeps the type name and a nullable
 * onEventType, and toJson writes the same fields back.
 */
package apollo.adapter

import apollo.GetEventTypeAutoBuyMaxPriceQuery
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.possibleTypes
import com.apollographql.apollo.api.json.JsonWriter

object `GetEventTypeAutoBuyMaxPriceQuery_ResponseAdapter$Node` : Adapter<GetEventTypeAutoBuyMaxPriceQuery.Node> {
  val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
  )
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      GetEventTypeAutoBuyMaxPriceQuery.Node {
    var typename: String? = null
    while(true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    val typename_ = typename
    // checkNotNull throws IllegalStateException with this message, so a node without __typename
    // fails here rather than in missingField.
    checkNotNull(typename_) {
      "__typename was not found"
    }
    var onEventType: GetEventTypeAutoBuyMaxPriceQuery.OnEventType? = null
    // Tests whether typename_ is in the EventType set, using the given false variables and
    // deferred fragment ids; for any other type onEventType stays null.
    if (possibleTypes("EventType").evaluate(customScalarAdapters.falseVariables, typename_, customScalarAdapters.deferredFragmentIdentifiers)) {
      // The first pass consumed the object, so rewind lets OnEventType read id and
      // autoBuyConfiguration from the start.
      reader.rewind()
      onEventType = `GetEventTypeAutoBuyMaxPriceQuery_ResponseAdapter$OnEventType`.fromJson(reader,
          customScalarAdapters)
    }

    return GetEventTypeAutoBuyMaxPriceQuery.Node(
      __typename = typename_,
      onEventType = onEventType
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: GetEventTypeAutoBuyMaxPriceQuery.Node,
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    // Fragment fields are written only when present, after __typename and in the same object.
    value.onEventType?.let { `GetEventTypeAutoBuyMaxPriceQuery_ResponseAdapter$OnEventType`.toJson(writer, customScalarAdapters, it) }
  }
}
