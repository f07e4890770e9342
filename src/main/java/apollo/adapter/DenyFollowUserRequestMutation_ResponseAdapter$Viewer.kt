/*
 * Maps the viewer object, whose only field is a nullable social object, between JSON and
 * DenyFollowUserRequestMutation.Viewer by delegating to the Social adapter.
 */
package apollo.adapter

import com.apollographql.apollo.api.json.JsonWriter
import apollo.DenyFollowUserRequestMutation
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.json.JsonReader

object `DenyFollowUserRequestMutation_ResponseAdapter$Viewer` : Adapter<DenyFollowUserRequestMutation.Viewer> {
  val RESPONSE_NAMES: List<String> = listOf("social")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DenyFollowUserRequestMutation.Viewer {
    var _social: DenyFollowUserRequestMutation.Social? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // obj(true) buffers the social object so its adapter can rewind for the fragment;
        // nullable() lets a JSON null through as null.
        0 -> _social = `DenyFollowUserRequestMutation_ResponseAdapter$Social`.obj(true).nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // social is optional: with no social key, or a null one, Viewer is built with social = null
    // and no error.
    return DenyFollowUserRequestMutation.Viewer(
      social = _social
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DenyFollowUserRequestMutation.Viewer) {
    writer.name("social")
    `DenyFollowUserRequestMutation_ResponseAdapter$Social`.obj(true).nullable().toJson(writer, customScalarAdapters, value.social)
  }
}
