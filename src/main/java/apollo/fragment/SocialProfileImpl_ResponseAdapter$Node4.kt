/*
 * Serialises SocialProfile.Node4 in both directions. On reading, __typename is read by name, then
 * the same JSON object is replayed into the TallaLorInfo fragment adapter; on writing, __typename
 * is emitted followed by the fragment's fields.
 */
package apollo.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.missingField


/**
 * This has the same shape as InterestedEventNode and uses the same TallaLorInfo adapter.
 */
public object `SocialProfileImpl_ResponseAdapter$Node4` : Adapter<SocialProfile.Node4> {
  /**
   * The position of each name is the index that selectName returns, so adding a name here needs a
   * matching branch in fromJson.
   */
  val RESPONSE_NAMES: List<String> = listOf("__typename")

  override fun fromJson(
    reader: JsonReader,
    customScalarAdapters: CustomScalarAdapters,
  ): SocialProfile.Node4 {
    var typeName: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> typeName = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Read the same object again for the fragment's fields.
    reader.rewind()
    val tallaLorInfo = TallaLorInfoImpl_ResponseAdapter.TallaLorInfo.fromJson(reader, customScalarAdapters)
    return SocialProfile.Node4(
      __typename = typeName ?: missingField(reader, "__typename"),
      tallaLorInfo = tallaLorInfo
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: SocialProfile.Node4,
  ) {
    // Writes fields into the current object without opening one, so the caller is responsible for
    // beginObject and endObject around this call.
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

    TallaLorInfoImpl_ResponseAdapter.TallaLorInfo.toJson(writer, customScalarAdapters, value.tallaLorInfo)
  }
}
