package apollo.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader

import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

public object `EventConnectionFieldsImpl_ResponseAdapter$PageInfo` : Adapter<EventConnectionFields.PageInfoField>
    {
  public val RESPONSE_NAMES: List<String> = listOf("__typename")

  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      EventConnectionFields.PageInfoField {
    var typename_0: kotlin.String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> typename_0 = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Read the object a second time with the PageInfoImpl fragment. The outer obj(true) buffers it
    // so that rewinding is possible.
    reader.rewind()
    val pageInfo_0 =
        PageInfoImpl_ResponseAdapter.PageInfo.fromJson(reader, customScalarAdapters)
    // The throw makes typename_0 non-null for the constructor. The fragment has already been read
    // by this point.
    if (typename_0 == null) {
      missingField(
          reader,
          "__typename"
      )
      throw NullPointerException()
    }
    return EventConnectionFields.PageInfoField(typename_0, pageInfo_0)
  }

  public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      value: EventConnectionFields.PageInfoField) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.typename)
    // This writes into the same object, so no name or nesting is added here.
    PageInfoImpl_ResponseAdapter.PageInfo.toJson(writer, customScalarAdapters, value.pageInfo)
  }
}
