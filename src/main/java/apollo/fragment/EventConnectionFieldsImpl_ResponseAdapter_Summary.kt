/*
 * Reads and writes a favorites summary: a required list of avatar strings and a required message.
 * Keys are read in one pass with no rewind, so callers can wrap this adapter with obj(false).
 * toJson writes "avatars" and then "message".
 */
package apollo.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.list

import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

public object `EventConnectionFieldsImpl_ResponseAdapter$Summary` : Adapter<EventConnectionFields.Summary>
    {
  public val RESPONSE_NAMES: List<String> = listOf("avatars", "message")

  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      EventConnectionFields.Summary {
    var avatars_0: List<kotlin.String>? = null
    var message_0: kotlin.String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // Each list element goes through StringAdapter, so a null inside the array is not
        // accepted; an empty array gives an empty list, which passes the check below.
        0 -> avatars_0 = StringAdapter.list().fromJson(reader, customScalarAdapters)
        1 -> message_0 = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Checks run in RESPONSE_NAMES order, so when both keys are absent the error names "avatars".
    if (avatars_0 == null) {
      missingField(reader, "avatars")
      throw NullPointerException()
    }
    if (message_0 == null) {
      missingField(reader, "message")
      throw NullPointerException()
    }
    return EventConnectionFields.Summary(avatars_0, message_0)
  }

  public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      value: EventConnectionFields.Summary) {
    writer.name("avatars")
    StringAdapter.list().toJson(writer, customScalarAdapters, value.avatars)
    writer.name("message")
    StringAdapter.toJson(writer, customScalarAdapters, value.message)
  }
}
