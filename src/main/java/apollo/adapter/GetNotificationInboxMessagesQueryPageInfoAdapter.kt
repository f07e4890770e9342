/*
 * Reads a page-info object in two passes: first it picks out __typename, then it rewinds and lets
 * the shared page-info fragment adapter read the rest from the same object. Writing emits
 * __typename followed by the fragment's fields.
 */
package apollo.adapter

import com.apollographql.apollo.api.json.JsonWriter
import apollo.GetNotificationInboxMessagesQuery
import apollo.fragment.PageInfoImpl_ResponseAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.missingField


object `GetNotificationInboxMessagesQuery_ResponseAdapter$PageInfo` : Adapter<GetNotificationInboxMessagesQuery.PageInfo> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetNotificationInboxMessagesQuery.PageInfo {
    var typename: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // Only index 0 continues the loop; any other result falls through to the break below,
        // ending the scan.
        0 -> {
          typename = StringAdapter.fromJson(reader, customScalarAdapters)
          continue
        }
      }
      break
    }
    // Rewinding needs the buffered reader the caller supplies through obj(true), so the fragment
    // adapter can see keys already passed.
    reader.rewind()
    val pageInfo = PageInfoImpl_ResponseAdapter.PageInfo.fromJson(reader, customScalarAdapters)
    return GetNotificationInboxMessagesQuery.PageInfo(
      __typename = typename ?: missingField(reader, "__typename"),
      pageInfo = pageInfo
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetNotificationInboxMessagesQuery.PageInfo) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    PageInfoImpl_ResponseAdapter.PageInfo.toJson(writer, customScalarAdapters, value.pageInfo)
  }

  val RESPONSE_NAMES: List<String> = listOf("__typename")
}
