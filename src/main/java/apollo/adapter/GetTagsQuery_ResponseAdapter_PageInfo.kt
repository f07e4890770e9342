/*
 * Reads and writes the page info of the tags connection: a required hasNextPage flag and an
 * optional endCursor string. Names are matched by their index in RESPONSE_NAMES, so 0 fills the
 * flag and 1 fills the cursor. The Tags adapter calls it for its pageInfo field.
 */
package apollo.adapter

import com.apollographql.apollo.api.json.JsonWriter
import apollo.GetTagsQuery
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.missingField

object `GetTagsQuery_ResponseAdapter$PageInfo` : Adapter<GetTagsQuery.PageInfo> {
  val RESPONSE_NAMES: List<String> = listOf(
    "hasNextPage",
    "endCursor"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      GetTagsQuery.PageInfo {
    // A boxed Boolean lets null mean the field was never seen, which is then reported through
    // missingField.
    var _hasNextPage: Boolean? = null
    var _endCursor: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _hasNextPage = BooleanAdapter.fromJson(reader, customScalarAdapters)
        // A null endCursor is kept as null and raises no error.
        1 -> _endCursor = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return GetTagsQuery.PageInfo(
      hasNextPage = _hasNextPage ?: missingField(reader, "hasNextPage"),
      endCursor = _endCursor
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: GetTagsQuery.PageInfo
  ) {
    writer.name("hasNextPage")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.hasNextPage); writer.name("endCursor")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.endCursor)
  }
}
