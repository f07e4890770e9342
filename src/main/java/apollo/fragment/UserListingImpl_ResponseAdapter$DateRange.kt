/*
 * Converts a date range object between JSON and UserListing.DateRange2, with both ends handled by
 * JavaOffsetDateTimeAdapter as OffsetDateTime values. startDate is required, and endDate may be
 * absent or null.
 */
package apollo.fragment

import com.apollographql.adapter.core.JavaOffsetDateTimeAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import java.time.OffsetDateTime
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.missingField


object `UserListingImpl_ResponseAdapter$DateRange` : Adapter<UserListing.DateRange2> {
  val RESPONSE_NAMES: List<String> = listOf("startDate", "endDate")

  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      UserListing.DateRange2 {
    var startDate_: OffsetDateTime? = null
    var endDate_: OffsetDateTime? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> startDate_ = JavaOffsetDateTimeAdapter.fromJson(reader, customScalarAdapters)
        // The nullable wrapper turns a JSON null into a null endDate, so the date adapter never
        // sees the null.
        1 -> endDate_ =
            JavaOffsetDateTimeAdapter.nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Only startDate is checked here. A missing startDate throws, while a missing endDate stays
    // null, the same as an explicit null.
    return UserListing.DateRange2(
      startDate = startDate_ ?: throw missingField(reader, "startDate"),
      endDate = endDate_
    )
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: UserListing.DateRange2
  ) {
    writer.name("startDate")
    JavaOffsetDateTimeAdapter.toJson(writer, customScalarAdapters, value.startDate)
    // endDate is always written, as JSON null when the value is null, so the key is present in
    // every written range.
    writer.name("endDate")
    JavaOffsetDateTimeAdapter.nullable().toJson(writer, customScalarAdapters, value.endDate)
  }
}
