/*
 * Reads and writes the viewer object of the payload, whose only selected field is the optional
 * social object handled by the Social adapter.
 */
package apollo.adapter

import com.apollographql.apollo.api.json.JsonWriter
import apollo.UnfollowUserMutation
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

public object UnfollowUserMutation_ResponseAdapter_Viewer : Adapter<UnfollowUserMutation.Viewer2> {
  public val RESPONSE_NAMES: List<String> = listOf("social")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UnfollowUserMutation.Viewer2 {
    var social: UnfollowUserMutation.Social? = null

    while(true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // The Social adapter calls reader.rewind(), so it is wrapped with obj(true) to buffer the
        // object. nullable() lets a JSON null through.
        0 -> social = UnfollowUserMutation_ResponseAdapter_Social.obj(true).nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // There is no missingField check here, so an absent social key builds Viewer2 with null, the
    // same as an explicit null.
    return UnfollowUserMutation.Viewer2(
      social = social
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: UnfollowUserMutation.Viewer2,
  ) {
        writer.name("social")
        UnfollowUserMutation_ResponseAdapter_Social.obj(true).nullable().toJson(writer, customScalarAdapters, value.social)
  }
}
