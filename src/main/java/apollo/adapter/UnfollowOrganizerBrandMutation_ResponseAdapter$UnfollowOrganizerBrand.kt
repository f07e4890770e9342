/*
 * Reads and writes the payload of the unfollow-organizer-brand mutation, which carries only an
 * optional list of errors. Each element goes through the Error adapter, and the Data adapter
 * delegates here.
 */
package apollo.adapter

import apollo.UnfollowOrganizerBrandMutation
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

object `UnfollowOrganizerBrandMutation_ResponseAdapter$UnfollowOrganizerBrand` : Adapter<UnfollowOrganizerBrandMutation.UnfollowOrganizerBrandPayload> {
  val RESPONSE_NAMES = listOf("errors")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UnfollowOrganizerBrandMutation.UnfollowOrganizerBrandPayload {
    var _errors: List<UnfollowOrganizerBrandMutation.Error?>? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // Both the list and its elements may be JSON null; nullable() passes those through.
        0 -> _errors = `UnfollowOrganizerBrandMutation_ResponseAdapter$Error`.obj(false).nullable().list().nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Null elements are dropped, so [e1, null] yields [e1]; an absent or null list stays null, and
    // an empty list stays empty.
    return UnfollowOrganizerBrandMutation.UnfollowOrganizerBrandPayload(
      errors = _errors?.filterNotNull()
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UnfollowOrganizerBrandMutation.UnfollowOrganizerBrandPayload) {
    writer.name("errors")
    `UnfollowOrganizerBrandMutation_ResponseAdapter$Error`.obj(false).nullable().list().nullable().toJson(writer, customScalarAdapters, value.errors)
  }
}
