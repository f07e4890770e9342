/*
 * Adapts Period, a local alias for DatePeriod, by reading a string and matching rawValue, with
 * UNKNOWN__ as the fallback, and by writing rawValue.
 */
package apollo.type.adapter

import app.graphql.DatePeriod as Period
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonReader

object Period_ResponseAdapter : Adapter<Period> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Period {
    val rawValue = reader.nextString()!!
    // The match is case-sensitive, and no match returns UNKNOWN__.
    return Period.entries.find { it.rawValue == rawValue }
        ?: Period.UNKNOWN__
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Period) {
    writer.value(value.rawValue)
  }
}
