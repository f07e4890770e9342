/*
 * Parses and writes the top-level data object of the ticket-provider authentication token query,
 * which holds one optional viewer field. The viewer value goes to the Viewer adapter wrapped by
 * obj(false), which opens and closes the nested JSON object, and by nullable(), which lets a JSON
 * null through as a null viewer.
 */
package apollo.adapter

import com.apollographql.apollo.api.json.JsonWriter
import apollo.GetTicketProviderAuthenticationTokenFromViewerQuery
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

object GetTicketProviderAuthenticationTokenFromViewerQuery_ResponseAdapter_Data : Adapter<GetTicketProviderAuthenticationTokenFromViewerQuery.Data> {
  /**
   * selectName returns an index into this list, so index 0 is the viewer branch below.
   */
  val RESPONSE_NAMES: List<String> = listOf("viewer")
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetTicketProviderAuthenticationTokenFromViewerQuery.Data {
    var viewer: GetTicketProviderAuthenticationTokenFromViewerQuery.Viewer? = null
    // Loops until selectName yields an index not in the list; a missing viewer key leaves viewer
    // null rather than failing.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> viewer =
            GetTicketProviderAuthenticationTokenFromViewerQuery_ResponseAdapter_Viewer.obj(false).nullable().fromJson(reader, customScalarAdapters)

        else -> break
      }
    }
    return GetTicketProviderAuthenticationTokenFromViewerQuery.Data(viewer)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: GetTicketProviderAuthenticationTokenFromViewerQuery.Data) {
    // Always writes the viewer key, emitting null when value.viewer is null.
    writer.name("viewer")
    GetTicketProviderAuthenticationTokenFromViewerQuery_ResponseAdapter_Viewer.obj(false).nullable().toJson(writer, customScalarAdapters,
        value.viewer)
  }
}
