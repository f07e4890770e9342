/*
 * Builds TicketsPageInfo from one JSON object. It reads __typename, rewinds, and hands the same
 * object to the PageInfo fragment adapter. The typename and the fragment result sit side by side
 * in the result. toJson writes both back into a single object.
 */
package apollo.adapter

import com.apollographql.apollo.api.json.JsonWriter
import apollo.GetMyEventTicketsQuery.TicketsPageInfo
import apollo.fragment.PageInfoImpl_ResponseAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.missingField

public object `GetMyEventTicketsQuery_ResponseAdapter$PageInfo` : Adapter<TicketsPageInfo> {
  public val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TicketsPageInfo {
    var typename: String? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // The rewind works because TicketsAdapter wraps this adapter in obj(true), which buffers the
    // object. The fragment adapter then sees every field from the start.
    reader.rewind()
    var pageInfo = PageInfoImpl_ResponseAdapter.PageInfo.fromJson(reader, customScalarAdapters)

    // The fragment is parsed before this check. An error raised inside the fragment adapter
    // therefore surfaces ahead of a missing __typename.
    if (typename == null) {
      missingField(reader, "__typename")
    }

    return TicketsPageInfo(
      __typename = typename,
      pageInfo = pageInfo
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: TicketsPageInfo
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    // The fragment keys are written into the same object as __typename, not under a key of their
    // own.
    PageInfoImpl_ResponseAdapter.PageInfo.toJson(writer, customScalarAdapters, value.pageInfo)
  }
}
