/*
 * Reads a filter as its __typename plus inline fragments chosen by that type. SelectFilter data
 * goes to onSelectFilter and HiddenFilter data goes to onHiddenFilter; each stays null when the
 * type does not match. The object is first scanned for __typename and then rewound for each
 * matching fragment. That rewind relies on the buffered reader that obj(true) in the parent list
 * provides.
 */
package apollo.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.possibleTypes

public object `CalteFenPageInfoImpl_ResponseAdapter$Filter` : Adapter<CalteFenPageInfo.Filter> {
  public val RESPONSE_NAMES: List<String> = listOf("__typename")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CalteFenPageInfo.Filter {
    var __typename: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // A missing __typename throws IllegalStateException here, because no fragment can be chosen
    // without it.
    check(__typename != null) {
      "__typename was not found"
    }
    var onSelectFilter: CalteFenPageInfo.OnSelectFilter? = null
    // Example: with __typename "SelectFilter" this test passes and OnSelectFilter rereads the
    // object; the HiddenFilter test below then fails, so onHiddenFilter stays null.
    if (possibleTypes("SelectFilter").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers)) {
      // The __typename scan has already consumed the object, so the reader goes back to its first
      // key before the fragment reads.
      reader.rewind()
      onSelectFilter = `CalteFenPageInfoImpl_ResponseAdapter$OnSelectFilter`.fromJson(reader,
          customScalarAdapters)
    }
    var onHiddenFilter: CalteFenPageInfo.OnHiddenFilter? = null
    if (possibleTypes("HiddenFilter").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers)) {
      reader.rewind()
      onHiddenFilter = `CalteFenPageInfoImpl_ResponseAdapter$OnHiddenFilter`.fromJson(reader,
          customScalarAdapters)
    }
    return CalteFenPageInfo.Filter(
      __typename = __typename,
      onSelectFilter = onSelectFilter,
      onHiddenFilter = onHiddenFilter
    )
  }

  /**
   * Fragment fields are written flat into the same object after __typename. A filter with neither
   * fragment writes only __typename.
   */
  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: CalteFenPageInfo.Filter
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    val onSelectFilter = value.onSelectFilter
    if (onSelectFilter != null) {
      `CalteFenPageInfoImpl_ResponseAdapter$OnSelectFilter`.toJson(writer, customScalarAdapters, onSelectFilter)
    }
    val onHiddenFilter = value.onHiddenFilter
    if (onHiddenFilter != null) {
      `CalteFenPageInfoImpl_ResponseAdapter$OnHiddenFilter`.toJson(writer, customScalarAdapters, onHiddenFilter)
    }
  }
}
