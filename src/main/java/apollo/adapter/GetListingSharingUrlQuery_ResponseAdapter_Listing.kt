/*
 * Maps the listing object of GetListingSharingUrlQuery, whose single required field uri is handled
 * by GetListingSharingUrlQuery_ResponseAdapter_Uri.
 */
package apollo.adapter

import com.apollographql.apollo.api.json.JsonWriter
import apollo.GetListingSharingUrlQuery
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.missingField

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
public object GetListingSharingUrlQuery_ResponseAdapter_Listing :
    Adapter<GetListingSharingUrlQuery.Listing> {
  val RESPONSE_NAMES: List<String> = listOf("uri")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      GetListingSharingUrlQuery.Listing {
    var uri: GetListingSharingUrlQuery.Uri? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // obj(true) buffers the uri object before the Uri adapter runs, which lets that adapter
        // rewind and read the same object a second time for its fragment; the other adapters use
        // obj(false) because no rewind follows them.
        0 -> uri =
            GetListingSharingUrlQuery_ResponseAdapter_Uri.obj(true).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // An absent uri key makes missingField fail the parse.
    return GetListingSharingUrlQuery.Listing(
      uri = uri ?: missingField(reader, "uri")
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: GetListingSharingUrlQuery.Listing,
  ) {
    writer.name("uri")
    GetListingSharingUrlQuery_ResponseAdapter_Uri.obj(true).toJson(writer, customScalarAdapters, value.uri)
  }
}
