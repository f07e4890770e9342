/*
 * Converts the top-level data of the follow-organizer-brand mutation response to and from
 * FollowOrganizerBrandMutation.Data. Both directions pass followOrganizerBrand through the
 * FollowOrganizerBrand adapter wrapped in obj() and nullable(), so that adapter parses or writes
 * the nested object.
 */
package apollo.adapter

import com.apollographql.apollo.api.json.JsonWriter
import apollo.FollowOrganizerBrandMutation
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

object `FollowOrganizerBrandMutation_ResponseAdapter$Data` :
    com.apollographql.apollo.api.Adapter<FollowOrganizerBrandMutation.Data> {
  val RESPONSE_NAMES: List<String> = listOf("followOrganizerBrand")

  override fun fromJson(reader: com.apollographql.apollo.api.json.JsonReader,
      customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters):
      FollowOrganizerBrandMutation.Data {
    var followOrganizerBrand: FollowOrganizerBrandMutation.FollowOrganizerBrand? = null

    // Each followOrganizerBrand key that appears assigns again, so the last one wins. The loop
    // exits when selectName returns an index outside RESPONSE_NAMES.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> followOrganizerBrand =
            `FollowOrganizerBrandMutation_ResponseAdapter$FollowOrganizerBrand`.obj(false).nullable().fromJson(reader, customScalarAdapters) as
            FollowOrganizerBrandMutation.FollowOrganizerBrand?
        else -> break
      }
    }

    // No missingField check is made here, so an absent or null followOrganizerBrand builds Data
    // with a null field.
    return FollowOrganizerBrandMutation.Data(
      followOrganizerBrand = followOrganizerBrand
    )
  }

  override fun toJson(writer: JsonWriter,
      customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters,
      `value`: FollowOrganizerBrandMutation.Data) {
    writer.name("followOrganizerBrand")
    `FollowOrganizerBrandMutation_ResponseAdapter$FollowOrganizerBrand`.obj(false).nullable().toJson(writer, customScalarAdapters, value.followOrganizerBrand)
  }
}
