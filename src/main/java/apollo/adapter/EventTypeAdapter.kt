/*
 * Converts the event type attached to a ticket: an ID, a title, a start time and an optional end
 * time. IDs go through IDAdapters and times through JavaOffsetDateTimeAdapter, in both directions.
 * The ticket node adapter applies it with obj(false) and no nullable(), so eventType must arrive
 * as a JSON object.
 */
package apollo.adapter

import com.apollographql.apollo.api.json.JsonWriter
import apollo.GetMyEventTicketsQuery.EventType2
import com.apollographql.adapter.core.JavaOffsetDateTimeAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.nullable
import com.dallaza.android.core.model.id.ID
import java.time.OffsetDateTime
import com.dallaza.android.data.adapters.IDAdapters
import com.apollographql.apollo.api.missingField


public object `GetMyEventTicketsQuery_ResponseAdapter$EventType` : Adapter<EventType2> {
  /**
   * The positions here must match the branch numbers 0 to 3 in fromJson.
   */
  public val RESPONSE_NAMES: List<String> = listOf(
      "id",
      "title",
      "startDate",
      "endDate"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EventType2 {
    var id: ID? = null
    var title: String? = null
    var startDate: OffsetDateTime? = null
    var endDate: OffsetDateTime? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> id = IDAdapters.fromJson(reader, customScalarAdapters)
        1 -> title = StringAdapter.fromJson(reader, customScalarAdapters)
        2 -> startDate = JavaOffsetDateTimeAdapter.fromJson(reader, customScalarAdapters)
        // Only endDate is wrapped in nullable(). The other three fields expect a value.
        3 -> endDate = JavaOffsetDateTimeAdapter.nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // id, title and startDate are required, and each missing one makes missingField throw. The
    // checks run in this order, so if both id and title are absent the error names id.
    if (id == null) {
      missingField(reader, "id")
    }

    if (title == null) {
      missingField(reader, "title")
    }

    if (startDate == null) {
      missingField(reader, "startDate")
    }

    return EventType2(
      id = id,
      title = title,
      startDate = startDate,
      endDate = endDate
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`:
      EventType2) {
    writer.name("id")
    IDAdapters.toJson(writer, customScalarAdapters, value.id)
    writer.name("title")
    // Key order in the output follows the order of these writes, not RESPONSE_NAMES, although the
    // two currently match.
    StringAdapter.toJson(writer, customScalarAdapters, value.title)
    writer.name("startDate")
    JavaOffsetDateTimeAdapter.toJson(writer, customScalarAdapters, value.startDate)
    writer.name("endDate")
    JavaOffsetDateTimeAdapter.nullable().toJson(writer, customScalarAdapters, value.endDate)
  }
}
