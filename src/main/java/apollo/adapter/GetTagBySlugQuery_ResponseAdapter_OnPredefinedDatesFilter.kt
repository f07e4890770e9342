/*
 * Reads and writes the fields of the PredefinedDatesFilter fragment, a required days array of Day
 * entries. Config calls fromJson after rewinding the config object, and calls toJson inside that
 * object after __typename. Because of this, the adapter reads and writes fields of the current
 * object and opens no object of its own.
 */
package apollo.adapter

import com.apollographql.apollo.api.json.JsonWriter
import apollo.GetTagBySlugQuery
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.missingField


object GetTagBySlugQuery_ResponseAdapter_OnPredefinedDatesFilter :
  Adapter<GetTagBySlugQuery.OnPredefinedDatesFilter> {
  val RESPONSE_NAMES: List<String> = listOf("days")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      GetTagBySlugQuery.OnPredefinedDatesFilter {
    var days: List<GetTagBySlugQuery.Day>? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // Each element of days is a separate object, so Day is wrapped with obj(false) and then
        // with list().
        0 -> days = GetTagBySlugQuery_ResponseAdapter_Day.obj(false).list().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // An empty days array is kept as an empty list; only an absent key fails.
    if (days == null) {
      missingField(reader,"days")
      throw NullPointerException()
    }
    return GetTagBySlugQuery.OnPredefinedDatesFilter(
      days = days
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: GetTagBySlugQuery.OnPredefinedDatesFilter,
  ) {
    writer.name("days")
    GetTagBySlugQuery_ResponseAdapter_Day.obj(false).list().toJson(writer, customScalarAdapters, value.days)
  }
}
