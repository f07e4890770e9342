/*
 * Converts one day entry of a predefined-dates filter, a text label plus a date, between JSON and
 * GetTagBySlugQuery.Day. JavaLocalDateAdapter turns the date scalar into java.time.LocalDate on
 * read and back into JSON on write. Both fields are required, and toJson always writes label
 * before date.
 */
package apollo.adapter

import com.apollographql.apollo.api.json.JsonWriter
import apollo.GetTagBySlugQuery
import com.apollographql.adapter.core.JavaLocalDateAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import java.time.LocalDate
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.missingField

object GetTagBySlugQuery_ResponseAdapter_Day : Adapter<GetTagBySlugQuery.Day> {
  val RESPONSE_NAMES: List<String> = listOf(*arrayOf("label", "date"))

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      GetTagBySlugQuery.Day {
    var label: String? = null
    var date: LocalDate? = null
    while (true) {
      // Index 0 is label and index 1 is date, following RESPONSE_NAMES. The keys may arrive in
      // either order.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> label = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> date = JavaLocalDateAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // label is checked first, so an object that lacks both fields is reported as missing label.
    if (label == null) {
      missingField(reader,"label")
      throw NullPointerException()
    }
    if (date == null) {
      missingField(reader,"date")
      throw NullPointerException()
    }
    return GetTagBySlugQuery.Day(
      label = label,
      date = date
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: GetTagBySlugQuery.Day,
  ) {
    writer.name("label")
    StringAdapter.toJson(writer, customScalarAdapters, value.label)
    writer.name("date")
    JavaLocalDateAdapter.toJson(writer, customScalarAdapters, value.date)
  }
}
