/*
 * Maps the HiddenFilter inline fragment, which has a required name and a required list of selected
 * strings. The Filter adapter calls it after matching __typename and rewinding the reader.
 */
package apollo.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

public object `CalteFenPageInfoImpl_ResponseAdapter$OnHiddenFilter` : Adapter<CalteFenPageInfo.OnHiddenFilter> {
  public val RESPONSE_NAMES: List<String> = listOf("name", "selected")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CalteFenPageInfo.OnHiddenFilter {
    var name: String? = null
    var selected: List<String>? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
        // StringAdapter.list() reads a JSON array of non-null strings. An empty array gives an
        // empty list, which still passes the required check below.
        1 -> selected = StringAdapter.list().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return CalteFenPageInfo.OnHiddenFilter(
      name = name ?: missingField(reader, "name"),
      selected = selected ?: missingField(reader, "selected")
    )
  }

  /**
   * These fields go into the filter's own object, after the __typename that the Filter adapter has
   * already written.
   */
  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: CalteFenPageInfo.OnHiddenFilter
  ) {
    writer.name("name")
    StringAdapter.toJson(writer, customScalarAdapters, value.name)
    writer.name("selected")
    StringAdapter.list().toJson(writer, customScalarAdapters, value.selected)
  }
}
