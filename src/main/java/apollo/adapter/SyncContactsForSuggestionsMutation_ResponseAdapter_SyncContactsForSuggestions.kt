/*
 * Converts the payload of the sync-contacts mutation, which carries a list of errors, a list of
 * contact matches and the viewer, all required. Error and ContactMatch elements go through
 * obj(false).list(), and Viewer goes through obj(false). Reading accepts the keys in any order,
 * while writing always emits errors, contactMatches and viewer in that order.
 */
package apollo.adapter

import com.apollographql.apollo.api.json.JsonWriter

import apollo.SyncContactsForSuggestionsMutation.ContactMatch
import apollo.SyncContactsForSuggestionsMutation.Error
import apollo.SyncContactsForSuggestionsMutation.SyncContactsForSuggestions
import apollo.SyncContactsForSuggestionsMutation.Viewer as Viewer2

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.missingField

object SyncContactsForSuggestionsMutation_ResponseAdapter_SyncContactsForSuggestions : Adapter<SyncContactsForSuggestions> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SyncContactsForSuggestions {
    var _errors: List<Error>? = null
    var _contactMatches: List<ContactMatch>? = null
    var _viewer: Viewer2? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // list() reads a JSON array element by element. An empty array gives an empty list, which
        // counts as present, not missing.
        0 -> _errors = SyncContactsForSuggestionsMutation_ResponseAdapter_Error.obj(false).list().fromJson(reader, customScalarAdapters)
        1 -> _contactMatches = SyncContactsForSuggestionsMutation_ResponseAdapter_ContactMatch.obj(false).list().fromJson(reader, customScalarAdapters)
        2 -> _viewer = SyncContactsForSuggestionsMutation_ResponseAdapter_Viewer.obj(false).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // The arguments are evaluated in order, so missingField throws for the first absent field
    // among errors, contactMatches and viewer.
    return SyncContactsForSuggestions(
      errors = _errors ?: missingField(reader, "errors"),
      contactMatches = _contactMatches ?: missingField(reader, "contactMatches"),
      viewer = _viewer ?: missingField(reader, "viewer")
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SyncContactsForSuggestions) {
    writer.name("errors")
    SyncContactsForSuggestionsMutation_ResponseAdapter_Error.obj(false).list().toJson(writer, customScalarAdapters, value.errors)
    writer.name("contactMatches")
    SyncContactsForSuggestionsMutation_ResponseAdapter_ContactMatch.obj(false).list().toJson(writer, customScalarAdapters, value.contactMatches)
    writer.name("viewer")
    SyncContactsForSuggestionsMutation_ResponseAdapter_Viewer.obj(false).toJson(writer, customScalarAdapters, value.viewer)
  }

  /**
   * Positions 0, 1 and 2 must stay in step with the when branches in fromJson.
   */
  val RESPONSE_NAMES: List<String> = listOf("errors", "contactMatches", "viewer")
}
