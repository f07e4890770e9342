/*
 * Converts the viewer object, whose single optional "social" field is read and written through the
 * Social adapter wrapped as a buffered, nullable object.
 */
package apollo.adapter

import com.apollographql.apollo.api.json.JsonWriter
import apollo.CreateSocialProfileMutation
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

object `CreateSocialProfileMutation_ResponseAdapter$Viewer` : Adapter<CreateSocialProfileMutation.CreateSocialProfileViewer> {

  /**
   * There is only one key here, so index 0 is "social".
   */
  val RESPONSE_NAMES: List<String> = listOf(
        "social"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreateSocialProfileMutation.CreateSocialProfileViewer {
    var social: CreateSocialProfileMutation.CreateSocialProfileSocial? = null

    while (true) {
      when(reader.selectName(RESPONSE_NAMES)) {
        // obj(true) buffers the object so the Social adapter can rewind it; nullable() turns a
        // JSON null into a null social instead of failing.
        0 -> social = apollo.adapter.`CreateSocialProfileMutation_ResponseAdapter$Social`.obj(true).nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // Unlike the required fields elsewhere, social has no missingField check, so an absent key and
    // a null value both produce a viewer whose social is null.
    return apollo.CreateSocialProfileMutation.CreateSocialProfileViewer(
        social
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: apollo.CreateSocialProfileMutation.CreateSocialProfileViewer) {
    writer.name("social")
    // A null social is written as JSON null under the "social" key rather than leaving the key
    // out.
    apollo.adapter.`CreateSocialProfileMutation_ResponseAdapter$Social`.obj(true).nullable().toJson(writer, customScalarAdapters, value.social)
  }
}
