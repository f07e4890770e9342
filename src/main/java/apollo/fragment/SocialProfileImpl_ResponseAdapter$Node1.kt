/*
 * Converts a SocialProfile.Node1 to and from JSON. fromJson takes __typename from the current
 * object, rewinds the reader, and lets the SocialProfileTileInfo fragment adapter read that same
 * object. toJson writes __typename, then the fragment's fields, into one object that the caller
 * has opened.
 */
package apollo.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.missingField


public object `SocialProfileImpl_ResponseAdapter$Node1` : Adapter<SocialProfile.Node1> {
  val RESPONSE_NAMES: List<String> = listOf("__typename")

  override fun fromJson(
    reader: JsonReader,
    customScalarAdapters: CustomScalarAdapters,
  ): SocialProfile.Node1 {
    // Stays null if the object has no __typename key, and then the build below fails through
    // missingField; if the key repeats, its last value is kept.
    var typeName: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> typeName = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Read the same object again for the fragment's fields.
    reader.rewind()
    val socialProfileTileInfo = `SocialProfileTileInfoImpl_ResponseAdapter$SocialProfileTileInfo`.fromJson(reader, customScalarAdapters)
    return SocialProfile.Node1(
      __typename = typeName ?: missingField(reader, "__typename"),
      socialProfileTileInfo = socialProfileTileInfo
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: SocialProfile.Node1,
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

    `SocialProfileTileInfoImpl_ResponseAdapter$SocialProfileTileInfo`.toJson(writer, customScalarAdapters, value.socialProfileTileInfo)
  }
}
