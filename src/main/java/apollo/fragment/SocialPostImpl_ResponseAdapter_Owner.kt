/*
 * Converts a post owner between JSON and SocialPost.Owner. fromJson loops over the keys, storing
 * each value by its index in RESPONSE_NAMES, then builds the owner; toJson writes the three keys
 * in list order and hands the nested uri to the Uri adapter wrapped with obj(false) and
 * nullable().
 */
package apollo.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

object `SocialPostImpl_ResponseAdapter$Owner` : Adapter<SocialPost.Owner> {
  public val RESPONSE_NAMES: List<String> = listOf(
    "avatarUrl", 
    "name", 
    "uri"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SocialPost.Owner {
    var avatarUrl: String? = null
    var name: String? = null
    var uri: SocialPost.Uri? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> avatarUrl = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
        // nullable() lets a JSON null give a null uri, and obj(false) reads the surrounding nested
        // object for the Uri adapter.
        2 -> uri = `SocialPostImpl_ResponseAdapter$Uri`.obj(false).nullable().fromJson(reader,
            customScalarAdapters)
        else -> break
      }
    }
    // Only avatarUrl and name are required: uri stays null whether its key is missing or holds
    // null.
    return SocialPost.Owner(
      avatarUrl = avatarUrl ?: missingField(reader, "avatarUrl"),
      name = name ?: missingField(reader, "name"),
      uri = uri
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: SocialPost.Owner
  ) {
    writer.name("avatarUrl")
    StringAdapter.toJson(writer, customScalarAdapters, value.avatarUrl)
    writer.name("name")
    StringAdapter.toJson(writer, customScalarAdapters, value.name)
    writer.name("uri")
    `SocialPostImpl_ResponseAdapter$Uri`.obj(false).nullable().toJson(writer, customScalarAdapters, value.uri)
  }
}
