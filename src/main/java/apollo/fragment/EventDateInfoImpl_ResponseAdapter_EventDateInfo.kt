/*
 * Converts EventDateInfo to and from JSON. fromJson reads keys in any order into nullable locals,
 * then checks the required ones; toJson writes all four keys in fixed order, with endDate included
 * as null when unset.
 */
package apollo.fragment

import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.adapter.core.JavaOffsetDateTimeAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonReader
import java.time.OffsetDateTime
import com.apollographql.apollo.api.AnyAdapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.missingField

public object EventDateInfoImpl_ResponseAdapter_EventDateInfo : Adapter<EventDateInfo> {
  /**
   * Positions in this list are the indices selectName returns and the when branches match, so
   * reordering it means renumbering them.
   */
  val RESPONSE_NAMES: List<String> = listOf(
  "startDate",
  "endDate",
  "isStartTimeUnknown",
  "timeZone"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EventDateInfo {
    var startDate: OffsetDateTime? = null
    var endDate: OffsetDateTime? = null
    var isStartTimeUnknown: Boolean? = null
    var timeZone: Any? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
		0 -> startDate = JavaOffsetDateTimeAdapter.fromJson(reader, customScalarAdapters)
		// The nullable wrapper accepts a JSON null here; an absent key and a null both leave
		// endDate null without error.
		1 -> endDate = JavaOffsetDateTimeAdapter.nullable().fromJson(reader, customScalarAdapters)
		2 -> isStartTimeUnknown = BooleanAdapter.fromJson(reader, customScalarAdapters)
		// AnyAdapter keeps whatever JSON value appears, such as a string or an object, as an
		// untyped value.
		3 -> timeZone = AnyAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // For example, an object without isStartTimeUnknown throws via missingField, while one lacking
    // only endDate still builds.
    return EventDateInfo(
      startDate = startDate ?: missingField(reader, "startDate"),
      endDate = endDate,
      isStartTimeUnknown = isStartTimeUnknown ?: missingField(reader, "isStartTimeUnknown"),
      timeZone = timeZone ?: missingField(reader, "timeZone")
	)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: EventDateInfo) {
    writer.name("startDate")
    JavaOffsetDateTimeAdapter.toJson(writer, customScalarAdapters, value.startDate)
    writer.name("endDate")
    JavaOffsetDateTimeAdapter.nullable().toJson(writer, customScalarAdapters, value.endDate)
    writer.name("isStartTimeUnknown")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.isStartTimeUnknown)
    writer.name("timeZone")
    AnyAdapter.toJson(writer, customScalarAdapters, value.timeZone)

  }
}
