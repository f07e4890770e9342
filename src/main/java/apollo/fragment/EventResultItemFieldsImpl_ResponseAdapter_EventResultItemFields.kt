/*
 * Maps one EventResultItemFields object to and from JSON. fromJson fills one nullable local per
 * field as names arrive in any order, then builds the value and sends each absent required field
 * to missingField. toJson writes all nine fields in RESPONSE_NAMES order. ID and OffsetDateTime
 * values go through IDAdapters and JavaOffsetDateTimeAdapter, and country goes through the Country
 * adapter.
 */
package apollo.fragment

import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.adapter.core.JavaOffsetDateTimeAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.dallaza.android.core.model.id.ID
import java.time.OffsetDateTime
import com.dallaza.android.data.adapters.IDAdapters
import com.apollographql.apollo.api.missingField

object EventResultItemFieldsImpl_ResponseAdapter_EventResultItemFields :
    Adapter<EventResultItemFields> {
  /**
   * Each position is the index that selectName returns and the when branch that handles it, so
   * "country" gives 6. Reordering this list means renumbering the branches to match.
   */
  val RESPONSE_NAMES: List<String> = listOf(
      "id", "name", "startDate", "endDate", "locationName", "cityName", "country", "isVerified",
      "hasOngoingEventType"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      EventResultItemFields {
    // Every local starts null, so after the loop a null means the key never came or, for the
    // nullable fields, that it came as null.
    var id: ID? = null
    var name: String? = null
    var startDate: OffsetDateTime? = null
    var endDate: OffsetDateTime? = null
    var locationName: String? = null
    var cityName: String? = null
    var country: EventResultItemFields.Country2? = null
    var isVerified: Boolean? = null
    var hasOngoingEventType: Boolean? = null
    while (true) {
      // A key seen twice keeps its last value, since each branch just reassigns.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> id = IDAdapters.fromJson(reader, customScalarAdapters)
        1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
        2 -> startDate = JavaOffsetDateTimeAdapter.fromJson(reader, customScalarAdapters)
        // nullable() lets a JSON null through as null instead of failing.
        3 -> endDate = JavaOffsetDateTimeAdapter.nullable().fromJson(reader, customScalarAdapters)
        4 -> locationName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        5 -> cityName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        // obj(true) buffers this sub-object in memory, which the rewind inside the Country adapter
        // relies on.
        6 -> country = EventResultItemFieldsImpl_ResponseAdapter_Country.obj(true).fromJson(reader, customScalarAdapters)
        7 -> isVerified = BooleanAdapter.fromJson(reader, customScalarAdapters)
        8 -> hasOngoingEventType = BooleanAdapter.fromJson(reader,
            customScalarAdapters)
        else -> break
      }
    }
    // For example, a response lacking "isVerified" leaves it null and reaches missingField(reader,
    // "isVerified"), while a missing endDate simply stays null.
    return EventResultItemFields(
      id = id ?: missingField(reader, "id"),
      name = name ?: missingField(reader, "name"),
      startDate = startDate ?: missingField(reader, "startDate"),
      endDate = endDate,
      locationName = locationName,
      cityName = cityName,
      country = country ?: missingField(reader, "country"),
      isVerified = isVerified ?: missingField(reader, "isVerified"),
      hasOngoingEventType = hasOngoingEventType ?: missingField(reader, "hasOngoingEventType")
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: EventResultItemFields,
  ) {
    // Names are written without beginObject, so whoever calls this adapter opens the surrounding
    // object.
    writer.name("id")
    IDAdapters.toJson(writer, customScalarAdapters, value.id)
    writer.name("name")
    StringAdapter.toJson(writer, customScalarAdapters, value.name)
    writer.name("startDate")
    JavaOffsetDateTimeAdapter.toJson(writer, customScalarAdapters,
        value.startDate)
    writer.name("endDate")
    JavaOffsetDateTimeAdapter.nullable().toJson(writer, customScalarAdapters,
        value.endDate)
    writer.name("locationName")
    NullableStringAdapter.toJson(writer, customScalarAdapters,
        value.locationName)
    writer.name("cityName")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.cityName)
    writer.name("country")
    EventResultItemFieldsImpl_ResponseAdapter_Country.obj(true).toJson(writer,
        customScalarAdapters, value.country)
    writer.name("isVerified")
    BooleanAdapter.toJson(writer, customScalarAdapters,
        value.isVerified)
    writer.name("hasOngoingEventType")
    BooleanAdapter.toJson(writer, customScalarAdapters,
        value.hasOngoingEventType)
  }
}
