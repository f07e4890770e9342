/*
 * Converts the top-level data object of the sync-contacts mutation response. Its single required
 * field is handed to the SyncContactsForSuggestions adapter when reading and when writing.
 */
package apollo.adapter

import com.apollographql.apollo.api.json.JsonWriter

import apollo.SyncContactsForSuggestionsMutation.Data
import apollo.SyncContactsForSuggestionsMutation.SyncContactsForSuggestions

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.missingField

object SyncContactsForSuggestionsMutation_ResponseAdapter_Data : Adapter<Data> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Data {
    var _syncContactsForSuggestions: SyncContactsForSuggestions? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // obj(false) opens and closes the nested JSON object around the inner adapter without
        // buffering it. The buffering the social profile needs is requested further down, in the
        // ContactMatch adapter.
        0 -> _syncContactsForSuggestions = SyncContactsForSuggestionsMutation_ResponseAdapter_SyncContactsForSuggestions.obj(false).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // A response without syncContactsForSuggestions makes missingField throw, so no Data is built.
    return Data(
      syncContactsForSuggestions = _syncContactsForSuggestions ?: missingField(reader, "syncContactsForSuggestions")
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Data) {
    writer.name("syncContactsForSuggestions")
    SyncContactsForSuggestionsMutation_ResponseAdapter_SyncContactsForSuggestions.obj(false).toJson(writer, customScalarAdapters, value.syncContactsForSuggestions)
  }

  val RESPONSE_NAMES: List<String> = listOf("syncContactsForSuggestions")
}
