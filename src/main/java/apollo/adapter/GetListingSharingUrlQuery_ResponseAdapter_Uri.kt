/*
 * Converts GetListingSharingUrlQuery.Uri by reading one object twice: a first pass collects
 * __typename, then after rewind UriImpl_ResponseAdapter.Uri reads the whole object again and
 * supplies the uri fragment. Writing emits __typename followed by the fragment's fields inside the
 * same object, whose braces come from the obj(true) wrapper in the Listing adapter.
 */
package apollo.adapter

import com.apollographql.apollo.api.json.JsonWriter
import apollo.GetListingSharingUrlQuery
import apollo.fragment.UriImpl_ResponseAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.missingField

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
public object GetListingSharingUrlQuery_ResponseAdapter_Uri : Adapter<GetListingSharingUrlQuery.Uri> {
  val RESPONSE_NAMES: List<String> = listOf("__typename")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      GetListingSharingUrlQuery.Uri {
    var __typename: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // Any selectName result other than 0 ends the first pass; the fragment adapter, not this
        // loop, reads the remaining fields.
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // The fragment reads its fields from the same object again
    reader.rewind()
    val uri = UriImpl_ResponseAdapter.Uri.fromJson(reader, customScalarAdapters)

    return GetListingSharingUrlQuery.Uri(
      __typename = __typename ?: missingField(reader, "__typename"),
      uri = uri
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: GetListingSharingUrlQuery.Uri,
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters,
        value.__typename)

    UriImpl_ResponseAdapter.Uri.toJson(writer, customScalarAdapters, value.uri)
  }
}
