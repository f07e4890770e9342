package apollo.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

/**
 * A trending event is its __typename plus the TallaLorInfo fragment read from the same JSON
 * object.
 */
public object `CalteFenPageInfoImpl_ResponseAdapter$TrendingEvent` : Adapter<CalteFenPageInfo.TrendingEvent> {
  public val RESPONSE_NAMES: List<String> = listOf("__typename")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CalteFenPageInfo.TrendingEvent {
    var __typename: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // TallaLorInfo needs the object from its first key, so the reader is rewound. This works
    // because the parent list wraps this adapter with obj(true).
    reader.rewind()
    val tallaLorInfo = TallaLorInfoImpl_ResponseAdapter.TallaLorInfo.fromJson(reader,
        customScalarAdapters)
    return CalteFenPageInfo.TrendingEvent(
      __typename = __typename ?: missingField(reader, "__typename"),
      tallaLorInfo = tallaLorInfo
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: CalteFenPageInfo.TrendingEvent
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    // TallaLorInfo fields are written into the same object after __typename, not under a nested
    // key.
    TallaLorInfoImpl_ResponseAdapter.TallaLorInfo.toJson(writer, customScalarAdapters, value.tallaLorInfo)
  }
}
