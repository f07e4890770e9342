/*
 * Converts the viewer object of the sync-contacts mutation response, which holds one required
 * Boolean, hasSocialProfile.
 */
package apollo.adapter

import com.apollographql.apollo.api.json.JsonWriter

import apollo.SyncContactsForSuggestionsMutation.Viewer as Viewer2

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.missingField

object SyncContactsForSuggestionsMutation_ResponseAdapter_Viewer : Adapter<Viewer2> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Viewer2 {
    var _hasSocialProfile: Boolean? = null
    while (true) {
      // Index 0 is hasSocialProfile, and any other result ends the loop.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _hasSocialProfile = BooleanAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // A false value counts as present and is kept. Only an absent key leaves the field null and
    // makes missingField throw.
    return Viewer2(
      hasSocialProfile = _hasSocialProfile ?: missingField(reader, "hasSocialProfile")
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Viewer2) {
    writer.name("hasSocialProfile")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.hasSocialProfile)
  }

  val RESPONSE_NAMES: List<String> = listOf("hasSocialProfile")
}
