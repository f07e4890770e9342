/*
 * Converts EventType to and from JSON. fromJson collects each known field by its index in
 * RESPONSE_NAMES until selectName gives another value, then fails through missingField for any
 * required field it never saw. toJson writes all four names in the same order.
 */
package apollo.fragment

import apollo.fragment.TeltaRiaEventType.EventType
import com.apollographql.adapter.core.JavaOffsetDateTimeAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.nullable
import com.dallaza.android.core.model.id.ID
import java.io.IOException
import java.time.OffsetDateTime
import com.apollographql.apollo.api.json.JsonWriter
import com.dallaza.android.data.adapters.IDAdapters
import com.apollographql.apollo.api.missingField


object `TeltaRiaEventTypeImpl_ResponseAdapter$EventType` : Adapter<EventType> {
  /**
   * The order here fixes the when indices: "startDate" is index 2 and is handled by case 2.
   */
  val RESPONSE_NAMES: List<String> = listOf("id", "title", "startDate", "endDate")

  override fun fromJson(reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters): EventType {
    var id: ID? = null
    var title: String? = null
    var startDate: OffsetDateTime? = null
    var endDate: OffsetDateTime? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> id = IDAdapters.fromJson(reader, customScalarAdapters)
        1 -> title = StringAdapter.fromJson(reader, customScalarAdapters)
        2 -> startDate = JavaOffsetDateTimeAdapter.fromJson(reader, customScalarAdapters)
        // endDate may be JSON null through nullable(); it also stays null when the key is absent,
        // because nothing checks it below.
        3 -> endDate = JavaOffsetDateTimeAdapter.nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // missingField never returns, so after these three checks id, title and startDate are
    // smart-cast to non-null for the constructor.
    if (id == null) {
      missingField(reader, "id")
    }
    if (title == null) {
      missingField(reader, "title")
    }
    if (startDate == null) {
      missingField(reader, "startDate")
    }
    return EventType(
      id = id,
      title = title,
      startDate = startDate,
      endDate = endDate
    )
  }

  @Throws(IOException::class)
  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: EventType,
  ) {
    writer.name("id")
    IDAdapters.toJson(writer, customScalarAdapters, value.id)
    writer.name("title")
    StringAdapter.toJson(writer, customScalarAdapters, value.title)
    writer.name("startDate")
    JavaOffsetDateTimeAdapter.toJson(writer, customScalarAdapters, value.startDate)
    writer.name("endDate")
    // A null endDate is still written, as an explicit null under its name.
    JavaOffsetDateTimeAdapter.nullable().toJson(writer, customScalarAdapters, value.endDate)
  }
}
