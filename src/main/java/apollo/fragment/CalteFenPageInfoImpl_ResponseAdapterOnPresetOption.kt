/*
 * Converts the PresetOption inline fragment of a select filter option, which holds a required
 * value and a required label. The Option adapter calls it only after matching __typename and
 * rewinding the reader.
 */
package apollo.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

public object `CalteFenPageInfoImpl_ResponseAdapter$OnPresetOption` : Adapter<CalteFenPageInfo.OnPresetOption> {
  public val RESPONSE_NAMES: List<String> = listOf("value", "label")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CalteFenPageInfo.OnPresetOption {
    var value: String? = null
    var label: String? = null
    // The object also holds __typename, which is not in RESPONSE_NAMES, so it never lands in these
    // fields.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> value = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> label = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // If either key is missing, missingField throws for that key.
    return CalteFenPageInfo.OnPresetOption(
      value = value ?: missingField(reader, "value"),
      label = label ?: missingField(reader, "label")
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: CalteFenPageInfo.OnPresetOption
  ) {
    // Here value is the whole option, so value.value is its value field.
    writer.name("value")
    StringAdapter.toJson(writer, customScalarAdapters, value.value)
    writer.name("label")
    StringAdapter.toJson(writer, customScalarAdapters, value.label)
  }
}
