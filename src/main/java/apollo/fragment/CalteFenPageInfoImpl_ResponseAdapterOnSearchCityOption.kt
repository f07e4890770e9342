/*
 * Converts the SearchCityOption inline fragment, which carries only a required label. The Option
 * adapter reaches it after matching __typename and rewinding the reader.
 */
package apollo.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

public object `CalteFenPageInfoImpl_ResponseAdapter$OnSearchCityOption` : Adapter<CalteFenPageInfo.OnSearchCityOption> {
  public val RESPONSE_NAMES: List<String> = listOf("label")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CalteFenPageInfo.OnSearchCityOption {
    var label: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // Only label is captured; other keys in the same object, such as __typename, are not
        // stored.
        0 -> label = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // An option object without label makes missingField throw.
    return CalteFenPageInfo.OnSearchCityOption(
      label = label ?: missingField(reader, "label")
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: CalteFenPageInfo.OnSearchCityOption
  ) {
    writer.name("label")
    StringAdapter.toJson(writer, customScalarAdapters, value.label)
  }
}
