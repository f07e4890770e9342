/*
 * Converts the extracted title and start date to and from
 * CreateEventFromUrlMutation.ExtractedEventInfo. Both fields are optional: the reader leaves them
 * null when a key is absent or holds JSON null. The writer always emits both keys, so a key that
 * was absent on input comes back out as an explicit null.
 */
package apollo.adapter

import com.apollographql.apollo.api.json.JsonWriter
import apollo.CreateEventFromUrlMutation
import com.apollographql.adapter.core.JavaOffsetDateTimeAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.nullable

object `CreateEventFromUrlMutation_ResponseAdapter$ExtractedEventInfo` :
    Adapter<CreateEventFromUrlMutation.ExtractedEventInfo> {

  val RESPONSE_NAMES: List<String> = listOf("title", "startDate")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreateEventFromUrlMutation.ExtractedEventInfo {
    var title: String? = null
    var startDate: java.time.OffsetDateTime? = null
    while(true) {
      when(reader.selectName(RESPONSE_NAMES)) {
        0 -> title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        // JavaOffsetDateTimeAdapter parses the start date into a java.time.OffsetDateTime. The
        // nullable() wrapper lets a JSON null skip that parsing and yield null.
        1 -> startDate = JavaOffsetDateTimeAdapter.nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // There is no missingField check here, so {} yields an info object with both fields null.
    return CreateEventFromUrlMutation.ExtractedEventInfo(
      title = title,
      startDate = startDate
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CreateEventFromUrlMutation.ExtractedEventInfo) {
    writer.name("title")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
    writer.name("startDate")
    JavaOffsetDateTimeAdapter.nullable().toJson(writer, customScalarAdapters,
        value.startDate)
  }
}
