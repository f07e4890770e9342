/*
 * Reads and writes the eltaRio object, whose only field is the isEnabled flag, as
 * EventTypeFields.EltaRioField.
 */
package apollo.fragment

import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.missingField

object `EventTypeFieldsImpl_ResponseAdapter$EltaRio` : Adapter<EventTypeFields.EltaRioField> {
  val RESPONSE_NAMES: List<String>
    = listOf("isEnabled")

  override fun fromJson(reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters): EventTypeFields.EltaRioField {
    var isEnabled: Boolean? = null
    // The loop reads isEnabled whenever selectName reports index 0 and ends on any other result.
    // If the key repeats, the last value read wins.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> isEnabled = BooleanAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // An object without isEnabled fails here, because missingField throws instead of defaulting to
    // false.
    if (isEnabled == null) {
      missingField(reader, "isEnabled")
    }
    return EventTypeFields.EltaRioField(
      isEnabled = isEnabled
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      `value`: EventTypeFields.EltaRioField) {
    writer.name("isEnabled")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.isEnabled)
  }
}
