/*
 * Decodes pageInfo by first reading its __typename and then rewinding the buffered object so the
 * PageInfo fragment adapter can read the rest. Encoding writes __typename followed by the
 * fragment's own fields.
 */
package apollo.adapter

import com.apollographql.apollo.api.json.JsonWriter

import apollo.DiscoveryFeedQuery
import apollo.fragment.PageInfoImpl_ResponseAdapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.missingField

public object `DiscoveryFeedQuery_ResponseAdapter$PageInfo` :
    Adapter<DiscoveryFeedQuery.PageInfo> {
  public val RESPONSE_NAMES: List<String> = listOf("__typename")

  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      DiscoveryFeedQuery.PageInfo {
    // __typename stays null if the object lacks it. missingField then throws, but only after the
    // fragment adapter has already parsed the object.
    var __typename: String? = null
    loop@ while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    // The rewind needs the buffered reader that the Feed adapter supplies through obj(true).
    reader.rewind()
    val _pageInfo = PageInfoImpl_ResponseAdapter.PageInfo.fromJson(reader, customScalarAdapters)
    return DiscoveryFeedQuery.PageInfo(
      __typename = __typename ?: missingField(reader, "__typename"),
      pageInfo = _pageInfo)
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: DiscoveryFeedQuery.PageInfo,
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    PageInfoImpl_ResponseAdapter.PageInfo.toJson(writer, customScalarAdapters, value.pageInfo)
  }
}
