/*
 * Maps an Event2 to and from JSON, reading in two passes and writing in one flat pass. Reading
 * first scans the object's keys and then rewinds so the fragment adapter can parse the same object
 * again. Writing puts __typename and the fragment's fields into the one enclosing object, which
 * this adapter itself never opens or closes.
 */
package apollo.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import java.io.IOException
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

/**
 * Reads an event entry of the block: only __typename directly, and everything else through the
 * TallaLorInfo fragment on the same object.
 */
@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
object FavoritedEventSocialActivityBlockImpl_ResponseAdapter_Event : Adapter<FavoritedEventSocialActivityBlock.Event2> {
  /**
   * Only index 0 has a branch; any other result of selectName ends the loop.
   */
  val RESPONSE_NAMES: List<String> = listOf("__typename")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      FavoritedEventSocialActivityBlock.Event2 {
    var typename: String? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // The fragment reads its fields from the start of the same object
    reader.rewind()
    // This runs even when __typename was absent, so a fragment parse error surfaces before the
    // missing-field check below.
    val tallaLorInfo = TallaLorInfoImpl_ResponseAdapter.TallaLorInfo.fromJson(reader,
        customScalarAdapters)

    return FavoritedEventSocialActivityBlock.Event2(
      typename = typename ?: missingField(reader, "__typename"),
      tallaLorInfo = tallaLorInfo
    )
  }

  @Throws(IOException::class)
  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: FavoritedEventSocialActivityBlock.Event2
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.typename)

    // There is no beginObject here, so the fragment's fields land in the same object right after
    // __typename.
    TallaLorInfoImpl_ResponseAdapter.TallaLorInfo.toJson(writer, customScalarAdapters,
        value.tallaLorInfo)
  }
}
