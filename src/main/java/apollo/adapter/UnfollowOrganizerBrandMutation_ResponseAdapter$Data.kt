/*
 * Top-level adapter for the unfollow-organizer-brand response data, holding one optional payload
 * field. fromJson reads unfollowOrganizerBrand through the UnfollowOrganizerBrand adapter, and
 * toJson writes it back through the same adapter chain, so both directions stay symmetric.
 */
package apollo.adapter

import apollo.UnfollowOrganizerBrandMutation
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

object `UnfollowOrganizerBrandMutation_ResponseAdapter$Data` : Adapter<UnfollowOrganizerBrandMutation.Data> {
  val RESPONSE_NAMES = listOf("unfollowOrganizerBrand")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UnfollowOrganizerBrandMutation.Data {
    // Stays null when the field is absent or null in JSON, and Data is still built with no
    // missingField check.
    var _unfollowOrganizerBrand: UnfollowOrganizerBrandMutation.UnfollowOrganizerBrandPayload? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _unfollowOrganizerBrand = `UnfollowOrganizerBrandMutation_ResponseAdapter$UnfollowOrganizerBrand`.obj(false).nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return UnfollowOrganizerBrandMutation.Data(
      unfollowOrganizerBrand = _unfollowOrganizerBrand
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UnfollowOrganizerBrandMutation.Data) {
    writer.name("unfollowOrganizerBrand")
    // The name is written before the value; nullable() emits JSON null when the payload is null.
    `UnfollowOrganizerBrandMutation_ResponseAdapter$UnfollowOrganizerBrand`.obj(false).nullable().toJson(writer, customScalarAdapters, value.unfollowOrganizerBrand)
  }
}
