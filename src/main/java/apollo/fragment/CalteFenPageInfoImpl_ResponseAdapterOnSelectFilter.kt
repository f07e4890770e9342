/*
 * Converts the SelectFilter inline fragment into its name, labels, selected values, multiple flag
 * and options list. The Filter adapter calls it after matching __typename and rewinding the
 * buffered reader. Each option is handed to the Option adapter, which chooses its own inline
 * fragments by __typename.
 */
package apollo.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.json.JsonWriter

import com.apollographql.apollo.api.missingField

public object `CalteFenPageInfoImpl_ResponseAdapter$OnSelectFilter` : Adapter<CalteFenPageInfo.OnSelectFilter> {
  /**
   * Each name's index is the branch number in fromJson below, from name at 0 to options at 5.
   */
  public val RESPONSE_NAMES: List<String> =
      listOf("name", "label", "inactiveLabel", "selected", "multiple", "options")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CalteFenPageInfo.OnSelectFilter {
    var name: String? = null
    var label: String? = null
    var inactiveLabel: String? = null
    var selected: List<String>? = null
    var multiple: Boolean? = null
    var options: List<CalteFenPageInfo.Option>? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> label = StringAdapter.fromJson(reader, customScalarAdapters)
        // inactiveLabel is the only optional field; JSON null and an absent key both leave it
        // null.
        2 -> inactiveLabel = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        // selected must be an array of non-null strings; an empty array is accepted as an empty
        // list.
        3 -> selected = StringAdapter.list().fromJson(reader, customScalarAdapters)
        // multiple is a required Boolean, so a missing key makes missingField throw.
        4 -> multiple = BooleanAdapter.fromJson(reader, customScalarAdapters)
        // Each option is buffered with obj(true) so the Option adapter can rewind and read its
        // fragments.
        5 -> options = `CalteFenPageInfoImpl_ResponseAdapter$Option`.obj(true).list().fromJson(
            reader, customScalarAdapters)

        else -> break
      }
    }
    // Example: an object lacking "multiple" leaves it null here, so missingField throws for
    // "multiple" even if every other field was read.
    return CalteFenPageInfo.OnSelectFilter(
      name = name ?: missingField(reader, "name"),
      label = label ?: missingField(reader, "label"),
      inactiveLabel = inactiveLabel,
      selected = selected ?: missingField(reader, "selected"),
      multiple = multiple ?: missingField(reader, "multiple"),
      options = options ?: missingField(reader, "options")
    )
  }

  /**
   * These fields are written into the filter object after the __typename that the Filter adapter
   * writes, in RESPONSE_NAMES order.
   */
  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: CalteFenPageInfo.OnSelectFilter
  ) {
    writer.name("name")
    StringAdapter.toJson(writer, customScalarAdapters, value.name)
    writer.name("label")
    StringAdapter.toJson(writer, customScalarAdapters, value.label)
    writer.name("inactiveLabel")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.inactiveLabel)
    writer.name("selected")
    StringAdapter.list().toJson(writer, customScalarAdapters, value.selected)
    writer.name("multiple")
    // writes the "multiple" value, then the "options" field name
    BooleanAdapter.toJson(writer, customScalarAdapters, value.multiple); writer.name("options")
    // obj(true).list() opens an array and wraps each option in its own object.
    `CalteFenPageInfoImpl_ResponseAdapter$Option`.obj(true).list()
        .toJson(writer, customScalarAdapters, value.options)
  }
}
