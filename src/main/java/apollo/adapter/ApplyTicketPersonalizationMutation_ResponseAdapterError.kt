/*
 * Converts one personalization error, a field name and a message, both plain strings, to and from
 * JSON. The payload adapter reads a list of these in which entries may be null; null entries are
 * handled there, so this adapter only sees objects.
 */
package apollo.adapter

import com.apollographql.apollo.api.json.JsonWriter
import apollo.ApplyTicketPersonalizationMutation
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.missingField

object `ApplyTicketPersonalizationMutation_ResponseAdapter$Error` : Adapter<ApplyTicketPersonalizationMutation.ApplyTicketPersonalizationError> {
  /**
   * Index 0 is field and 1 is message, matching the when branches below.
   */
  val RESPONSE_NAMES: List<String> =
      listOf("field", "message")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ApplyTicketPersonalizationMutation.ApplyTicketPersonalizationError {
    var _a: String? = null
    var _b: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _a = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> _b = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Both keys are required: missingField throws if either is absent, checking field before
    // message.
    return ApplyTicketPersonalizationMutation.ApplyTicketPersonalizationError(
            _a ?: missingField(reader, "field"),
            _b ?: missingField(reader, "message")
        )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: ApplyTicketPersonalizationMutation.ApplyTicketPersonalizationError
  ) {
    // Output order is always field, then message, whatever the input order was.
    writer.name("field")
    StringAdapter.toJson(writer, customScalarAdapters, value.field)

    writer.name("message")
    StringAdapter.toJson(writer, customScalarAdapters, value.message)
  }
}
