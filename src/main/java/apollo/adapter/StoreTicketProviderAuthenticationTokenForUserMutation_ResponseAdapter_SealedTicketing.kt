/*
 * Maps the sealedTicketing object, whose one required field storeTicketProviderAuthenticationToken
 * is handed to the StoreTicketProviderAuthenticationToken adapter. It sits between the Data
 * adapter, which may yield no sealedTicketing at all, and the nested result object, which must be
 * present once this object exists.
 */
package apollo.adapter

import com.apollographql.apollo.api.json.JsonWriter
import apollo.StoreTicketProviderAuthenticationTokenForUserMutation
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.missingField


object StoreTicketProviderAuthenticationTokenForUserMutation_ResponseAdapter_SealedTicketing: Adapter<StoreTicketProviderAuthenticationTokenForUserMutation.SealedTicketing> {
  val RESPONSE_NAMES: List<String> = listOf("storeTicketProviderAuthenticationToken")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): StoreTicketProviderAuthenticationTokenForUserMutation.SealedTicketing {
    // Stays null until the key is matched, which is what the missingField check below tests.
    var _storeTicketProviderAuthenticationToken: StoreTicketProviderAuthenticationTokenForUserMutation.StoreTicketProviderAuthenticationToken? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // obj(false) wraps the nested adapter so that it reads the inner JSON object. There is no
        // nullable() here, unlike in the Data adapter.
        0 -> _storeTicketProviderAuthenticationToken = StoreTicketProviderAuthenticationTokenForUserMutation_ResponseAdapter_StoreTicketProviderAuthenticationToken.obj(false).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // If the object held no storeTicketProviderAuthenticationToken key, missingField fails the
    // whole parse instead of returning a partial SealedTicketing.
    return StoreTicketProviderAuthenticationTokenForUserMutation.SealedTicketing(
      storeTicketProviderAuthenticationToken = _storeTicketProviderAuthenticationToken ?: missingField(reader, "storeTicketProviderAuthenticationToken")
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: StoreTicketProviderAuthenticationTokenForUserMutation.SealedTicketing) {
    writer.name("storeTicketProviderAuthenticationToken")
    StoreTicketProviderAuthenticationTokenForUserMutation_ResponseAdapter_StoreTicketProviderAuthenticationToken.obj(false).toJson(writer, customScalarAdapters, value.storeTicketProviderAuthenticationToken)
  }
}
