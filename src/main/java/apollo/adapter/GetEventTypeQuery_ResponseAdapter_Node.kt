/*
 * Decodes the node of GetEventTypeQuery by reading __typename first. Only for a type that can be
 * an EventType does it rewind the buffered object, so the EventType fragment adapter can read its
 * fields from the start. The Node keeps the type name and the fragment, which is null for other
 * types. toJson writes __typename and then the fragment's fields into the same object.
 */
package apollo.adapter

import apollo.GetEventTypeQuery
import apollo.fragment.EventType
import apollo.fragment.`EventTypeImpl_ResponseAdapter$EventType`
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.possibleTypes
import com.apollographql.apollo.api.json.JsonWriter

object `GetEventTypeQuery_ResponseAdapter$Node` : Adapter<GetEventTypeQuery.Node> {
  val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
  )
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      GetEventTypeQuery.Node {
    var typename: String? = null
    while(true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    val typename_ = typename
    // A missing __typename throws IllegalStateException with this message, since the type check
    // below cannot run without it.
    checkNotNull(typename_) {
      "__typename was not found"
    }
    var eventType: EventType? = null
    // A typename outside the EventType set makes this false, and eventType stays null.
    if (possibleTypes("EventType").evaluate(customScalarAdapters.falseVariables, typename_, customScalarAdapters.deferredFragmentIdentifiers)) {
      reader.rewind()
      eventType = `EventTypeImpl_ResponseAdapter$EventType`.fromJson(reader, customScalarAdapters)
    }

    return GetEventTypeQuery.Node(
      __typename = typename_,
      eventType = eventType
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: GetEventTypeQuery.Node,
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    // Skipped when eventType is null, so only __typename is written for nodes of other types.
    value.eventType?.let { `EventTypeImpl_ResponseAdapter$EventType`.toJson(writer, customScalarAdapters, it) }
  }
}
