/*
 * Converts the followOrganizerBrand result object between JSON and
 * FollowOrganizerBrandMutation.FollowOrganizerBrand, which holds only an errors list decoded by
 * the Error adapter. No field is required on read, so an empty object decodes without error.
 * toJson always writes the errors key, even when its value is null.
 */
package apollo.adapter

import com.apollographql.apollo.api.json.JsonWriter
import apollo.FollowOrganizerBrandMutation
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

object `FollowOrganizerBrandMutation_ResponseAdapter$FollowOrganizerBrand` :
    com.apollographql.apollo.api.Adapter<FollowOrganizerBrandMutation.FollowOrganizerBrand> {
  val RESPONSE_NAMES: List<String> = listOf("errors")

  override fun fromJson(reader: com.apollographql.apollo.api.json.JsonReader,
      customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters):
      FollowOrganizerBrandMutation.FollowOrganizerBrand {
    var errors: List<FollowOrganizerBrandMutation.Error>? = null

    // The loop stops at the first selectName result outside RESPONSE_NAMES. A repeated errors key
    // replaces the earlier list.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> errors =
            `FollowOrganizerBrandMutation_ResponseAdapter$Error`.obj(false).nullable().list().nullable().fromJson(reader, customScalarAdapters) as
            List<FollowOrganizerBrandMutation.Error>?
        else -> break
      }
    }

    // errors stays null both when the key is absent and when its value is JSON null.
    return FollowOrganizerBrandMutation.FollowOrganizerBrand(
      errors = errors
    )
  }

  override fun toJson(writer: JsonWriter,
      customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters,
      `value`: FollowOrganizerBrandMutation.FollowOrganizerBrand) {
    writer.name("errors")
    `FollowOrganizerBrandMutation_ResponseAdapter$Error`.obj(false).nullable().list().nullable().toJson(writer, customScalarAdapters, value.errors)
  }
}
