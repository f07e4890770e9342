/*
 * Converts pagination info for the listings connection to and from PageInfo2. endCursor is
 * optional and read with NullableStringAdapter, while hasNextPage is a required Boolean read with
 * BooleanAdapter.
 */
package apollo.adapter

import com.apollographql.apollo.api.json.JsonWriter
import apollo.GetFilteredListingsForEventTypeQuery
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.missingField

public object `GetFilteredListingsForEventTypeQuery_ResponseAdapter$PageInfo` : Adapter<GetFilteredListingsForEventTypeQuery.PageInfo2> {
  public val RESPONSE_NAMES: List<String> = listOf(
  "endCursor",
  "hasNextPage"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetFilteredListingsForEventTypeQuery.PageInfo2 {
    var endCursor: String? = null
    var hasNextPage: Boolean? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> endCursor = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        1 -> hasNextPage = BooleanAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // Example: {"hasNextPage": false} with no endCursor key gives endCursor = null and hasNextPage
    // = false. Because false is not null, the elvis check passes, and only an absent hasNextPage
    // throws.
    return GetFilteredListingsForEventTypeQuery.PageInfo2(
      endCursor = endCursor,
      hasNextPage = hasNextPage ?: missingField(reader, "hasNextPage")
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetFilteredListingsForEventTypeQuery.PageInfo2) {
    // The name is written unconditionally, so the endCursor key appears in the output even when
    // its value is null.
    writer.name("endCursor")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.endCursor)

    writer.name("hasNextPage")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.hasNextPage)
  }
}
