/*
 * Reads an option of a select filter as its __typename plus inline fragments picked by that type.
 * PresetOption data fills onPresetOption and SearchCityOption data fills onSearchCityOption; each
 * stays null when the type does not match. After the __typename scan, the reader is rewound for
 * each matching fragment. This depends on the obj(true) buffering that OnSelectFilter applies to
 * its options list.
 */
package apollo.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.possibleTypes

public object `CalteFenPageInfoImpl_ResponseAdapter$Option` : Adapter<CalteFenPageInfo.Option> {
  public val RESPONSE_NAMES: List<String> = listOf("__typename")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CalteFenPageInfo.Option {
    var __typename: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Without a __typename no fragment can be selected, so check throws IllegalStateException.
    check(__typename != null) {
      "__typename was not found"
    }
    var onPresetOption: CalteFenPageInfo.OnPresetOption? = null
    // Example: __typename "SearchCityOption" fails this test, leaving onPresetOption null, and
    // passes the next one, so only onSearchCityOption is read.
    if (possibleTypes("PresetOption").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers)) {
      // The scan has consumed the object, so the reader returns to its first key before the
      // fragment reads it.
      reader.rewind()
      onPresetOption =
          `CalteFenPageInfoImpl_ResponseAdapter$OnPresetOption`.fromJson(reader, customScalarAdapters)
    }
    var onSearchCityOption: CalteFenPageInfo.OnSearchCityOption? = null
    if (possibleTypes("SearchCityOption").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers)) {
      reader.rewind()
      onSearchCityOption =
          `CalteFenPageInfoImpl_ResponseAdapter$OnSearchCityOption`.fromJson(reader,
              customScalarAdapters)
    }
    return CalteFenPageInfo.Option(
      __typename = __typename,
      onPresetOption = onPresetOption,
      onSearchCityOption = onSearchCityOption
    )
  }

  /**
   * Fragment fields are written flat after __typename in the same object. An option with neither
   * fragment produces only its __typename.
   */
  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: CalteFenPageInfo.Option
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    val onPresetOption = value.onPresetOption
    if (onPresetOption != null) {
      `CalteFenPageInfoImpl_ResponseAdapter$OnPresetOption`.toJson(writer, customScalarAdapters, onPresetOption)
    }
    val onSearchCityOption = value.onSearchCityOption
    if (onSearchCityOption != null) {
      `CalteFenPageInfoImpl_ResponseAdapter$OnSearchCityOption`.toJson(writer, customScalarAdapters, onSearchCityOption)
    }
  }
}
