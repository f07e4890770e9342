/*
 * Converts this mutation's top-level response data between JSON and the Data class. The single
 * sealedTicketing field is handed to the SealedTicketing adapter, which in turn reaches the
 * result, viewer and token adapters. Unlike the nested objects, this field may be absent or null
 * without failing the parse.
 */
package apollo.adapter

import com.apollographql.apollo.api.json.JsonWriter
import apollo.StoreTicketProviderAuthenticationTokenForUserMutation
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

object StoreTicketProviderAuthenticationTokenForUserMutation_ResponseAdapter_Data: Adapter<StoreTicketProviderAuthenticationTokenForUserMutation.Data> {
  /**
   * Index 0 from selectName stands for sealedTicketing, and the when in fromJson relies on that
   * position.
   */
  val RESPONSE_NAMES: List<String> = listOf("sealedTicketing")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): StoreTicketProviderAuthenticationTokenForUserMutation.Data {
    var _sealedTicketing: StoreTicketProviderAuthenticationTokenForUserMutation.SealedTicketing? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // nullable() lets a JSON null through as null instead of handing it to the object adapter,
        // so no missingField check follows.
        0 -> _sealedTicketing = StoreTicketProviderAuthenticationTokenForUserMutation_ResponseAdapter_SealedTicketing.obj(false).nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return StoreTicketProviderAuthenticationTokenForUserMutation.Data(
      sealedTicketing = _sealedTicketing
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: StoreTicketProviderAuthenticationTokenForUserMutation.Data) {
    writer.name("sealedTicketing")
    StoreTicketProviderAuthenticationTokenForUserMutation_ResponseAdapter_SealedTicketing.obj(false).nullable().toJson(writer, customScalarAdapters, value.sealedTicketing)
  }
}
