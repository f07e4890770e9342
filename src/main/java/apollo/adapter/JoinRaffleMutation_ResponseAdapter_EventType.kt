/*
 * Converts the listing's eventType object: required id, title, startDate and evleZaCount, plus an
 * optional endDate. The loop fills local nullable variables, the checks after it turn any absent
 * required field into a missingField failure, and the constructor receives the values in
 * RESPONSE_NAMES order. Listing calls it through obj() without buffering, and this adapter never
 * rewinds the reader.
 */
package apollo.adapter

import com.apollographql.apollo.api.json.JsonWriter
import apollo.JoinRaffleMutation
import com.apollographql.adapter.core.JavaOffsetDateTimeAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.nullable
import com.dallaza.android.core.model.id.ID
import java.time.OffsetDateTime
import com.dallaza.android.data.adapters.IDAdapters
import com.apollographql.apollo.api.missingField

internal object `JoinRaffleMutation_ResponseAdapter$EventType` : Adapter<JoinRaffleMutation.EventType> {
  /**
   * Positions in this list are the indices matched by the when branches below, so reordering names
   * requires renumbering the branches.
   */
  val RESPONSE_NAMES = listOf("id", "title", "startDate", "endDate", "evleZaCount")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): JoinRaffleMutation.EventType {
    var id: ID? = null
    var title: String? = null
    var startDate: OffsetDateTime? = null
    var endDate: OffsetDateTime? = null
    var evleZaCount: Int? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> {
          id = IDAdapters.fromJson(reader, customScalarAdapters)}
        1 -> {
          title = StringAdapter.fromJson(reader, customScalarAdapters)}
        2 -> {
          startDate = JavaOffsetDateTimeAdapter.fromJson(reader, customScalarAdapters)}
        3 -> {
          // endDate alone uses nullable(): a JSON null is accepted and it is skipped by the checks
          // below.
          endDate = JavaOffsetDateTimeAdapter.nullable().fromJson(reader, customScalarAdapters)}
        4 -> {
          // evleZaCount is required. A present 0 passes, and only a missing value fails
          // below.
          evleZaCount = IntAdapter.fromJson(reader, customScalarAdapters)}
        else -> break
      }
    }
    // Checks run in field order, so with both id and title absent the failure names id.
    if (id == null) {
      missingField(reader, "id")
    }
    if (title == null) {
      missingField(reader, "title")
    }
    if (startDate == null) {
      missingField(reader, "startDate")
    }
    if (evleZaCount == null) {
      missingField(reader, "evleZaCount")
    }
    return JoinRaffleMutation.EventType(id, title, startDate, endDate, evleZaCount)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: JoinRaffleMutation.EventType) {
    writer.name("id")
    IDAdapters.toJson(writer, customScalarAdapters, value.id)
    writer.name("title")
    StringAdapter.toJson(writer, customScalarAdapters, value.title)
    writer.name("startDate")
    JavaOffsetDateTimeAdapter.toJson(writer, customScalarAdapters, value.startDate)
    writer.name("endDate")
    JavaOffsetDateTimeAdapter.nullable().toJson(writer, customScalarAdapters, value.endDate)
    writer.name("evleZaCount")
    // IntAdapter writes the count as a plain JSON number; a 0 is written, not omitted.
    IntAdapter.toJson(writer, customScalarAdapters, value.evleZaCount)
  }
}
