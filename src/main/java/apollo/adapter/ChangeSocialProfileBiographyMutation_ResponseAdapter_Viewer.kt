/*
 * Decodes the viewer object of the biography mutation, whose only field, social, may be null. The
 * Social adapter is wrapped with obj(true) so the nested object is buffered. Social needs this
 * because it rewinds to let its fragment re-read the object. nullable() turns a JSON null into a
 * Kotlin null.
 */
package apollo.adapter


import com.apollographql.apollo.api.json.JsonWriter

import apollo.ChangeSocialProfileBiographyMutation

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

object ChangeSocialProfileBiographyMutation_ResponseAdapter_Viewer : Adapter<ChangeSocialProfileBiographyMutation.Viewer> {
  val RESPONSE_NAMES: List<String> = listOf(
      "social"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ChangeSocialProfileBiographyMutation.Viewer {
    var _social: ChangeSocialProfileBiographyMutation.Social? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _social =
            ChangeSocialProfileBiographyMutation_ResponseAdapter_Social.obj(true).nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // There is no missing-field check here. A viewer without social and one with social set to
    // null both give social = null.
    val social_ = _social
    return ChangeSocialProfileBiographyMutation.Viewer(
        social = social_
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      value: ChangeSocialProfileBiographyMutation.Viewer) {
    writer.name("social")
    // This uses the same obj(true).nullable() chain as fromJson, so a null social is written as a
    // JSON null.
    ChangeSocialProfileBiographyMutation_ResponseAdapter_Social.obj(true).nullable().toJson(writer, customScalarAdapters, value.social)
  }
}
