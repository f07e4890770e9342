/*
 * Reads and writes the token object nested in the viewer, with a required hasToken flag and an
 * optional remoteAuthenticationUrl string. fromJson collects both fields in whatever order the
 * JSON presents them, then builds the object, throwing through missingField when hasToken never
 * appeared. toJson writes both keys in the fixed order of RESPONSE_NAMES.
 */
package apollo.adapter

import com.apollographql.apollo.api.json.JsonWriter
import apollo.GetTicketProviderAuthenticationTokenFromViewerQuery
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.missingField


object GetTicketProviderAuthenticationTokenFromViewerQuery_ResponseAdapter_TicketProviderAuthenticationToken : Adapter<GetTicketProviderAuthenticationTokenFromViewerQuery.TicketProviderAuthenticationToken>
    {
  /**
   * Indexes 0 and 1 here match the two branches in fromJson.
   */
  val RESPONSE_NAMES: List<String> = listOf("hasToken", "remoteAuthenticationUrl")
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      GetTicketProviderAuthenticationTokenFromViewerQuery.TicketProviderAuthenticationToken {
    // hasToken stays null until its branch runs, which is how the check after the loop detects an
    // absent field.
    var hasToken: Boolean? = null
    var remoteAuthenticationUrl: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> hasToken = BooleanAdapter.fromJson(reader, customScalarAdapters)
        // A JSON null and an absent key both leave the URL null.
        1 -> remoteAuthenticationUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // missingField throws, so the constructor never receives a null hasToken.
    return GetTicketProviderAuthenticationTokenFromViewerQuery.TicketProviderAuthenticationToken(hasToken
        ?: missingField(reader, "hasToken"),
        remoteAuthenticationUrl)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`:
      GetTicketProviderAuthenticationTokenFromViewerQuery.TicketProviderAuthenticationToken): Unit {
    writer.name("hasToken")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.hasToken)
    // The URL key is written even when null, so the output always carries both keys.
    writer.name("remoteAuthenticationUrl")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.remoteAuthenticationUrl)
  }
}
