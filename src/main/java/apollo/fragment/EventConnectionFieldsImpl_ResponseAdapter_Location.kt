package apollo.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader

import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

public object `EventConnectionFieldsImpl_ResponseAdapter$Location` : Adapter<EventConnectionFields.LocationField>
    {
  public val RESPONSE_NAMES: List<String> = listOf("__typename")

  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      EventConnectionFields.LocationField {
    var typename_0: kotlin.String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> typename_0 = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Return to the object's start so LocationImpl reads the same fields. This works only because
    // Node wraps this adapter with obj(true).
    reader.rewind()
    val location_0 =
        LocationImpl_ResponseAdapter.Location.fromJson(reader, customScalarAdapters)
    // This is checked after the fragment read, so a fragment failure surfaces before a missing
    // __typename.
    if (typename_0 == null) {
      missingField(
          reader,
          "__typename"
      )
      throw NullPointerException()
    }
    return EventConnectionFields.LocationField(typename_0, location_0)
  }

  public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      value: EventConnectionFields.LocationField) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.typename)
    // No name is written here. The fragment's fields go into this same object.
    LocationImpl_ResponseAdapter.Location.toJson(writer, customScalarAdapters, value.location)
  }
}
