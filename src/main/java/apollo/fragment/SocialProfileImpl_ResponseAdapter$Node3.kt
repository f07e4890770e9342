/*
 * Maps SocialProfile.Node3 to and from JSON by combining its own __typename with TallaLorInfo
 * fragment fields parsed from the very same object.
 */
package apollo.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.missingField


/**
 * InterestedEventNode is built from the same TallaLorInfo adapter as AttendingEventNode; only the
 * Kotlin type differs.
 */
public object `SocialProfileImpl_ResponseAdapter$Node3` : Adapter<SocialProfile.Node3> {
  val RESPONSE_NAMES: List<String> = listOf("__typename")

  override fun fromJson(
    reader: JsonReader,
    customScalarAdapters: CustomScalarAdapters,
  ): SocialProfile.Node3 {
    // Null until index 0 of RESPONSE_NAMES, the only name selected here, is matched. If the object
    // never has __typename, missingField below stops the parse instead of building a Node3 with a
    // null type name.
    var typeName: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> typeName = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Read the same object again for the fragment's fields.
    reader.rewind()
    // Without the rewind above, this adapter would begin wherever the name loop stopped and could
    // miss fields that came before that point.
    val tallaLorInfo = TallaLorInfoImpl_ResponseAdapter.TallaLorInfo.fromJson(reader, customScalarAdapters)
    return SocialProfile.Node3(
      __typename = typeName ?: missingField(reader, "__typename"),
      tallaLorInfo = tallaLorInfo
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: SocialProfile.Node3,
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

    TallaLorInfoImpl_ResponseAdapter.TallaLorInfo.toJson(writer, customScalarAdapters, value.tallaLorInfo)
  }
}
