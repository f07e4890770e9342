/*
 * Reads and writes the video fragment's two URL strings. A name-matching loop fills nullable
 * locals, then required checks build the data class.
 */
package apollo.fragment

import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.missingField

object EventVideoImpl_ResponseAdapter {
  object EventVideo : Adapter<apollo.fragment.EventVideo> {
    val RESPONSE_NAMES = listOf("videoUrl", "thumbnailUrl")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): apollo.fragment.EventVideo {
      var videoUrl: String? = null
      var thumbnailUrl: String? = null
      // Keys may come in any order, and the loop stops once selectName returns anything other than
      // 0 or 1.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> videoUrl = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> thumbnailUrl = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return apollo.fragment.EventVideo(
        videoUrl = videoUrl ?: missingField(reader, "videoUrl"),
        thumbnailUrl = thumbnailUrl ?: missingField(reader, "thumbnailUrl")
      )
    }

    /**
     * Writes only name/value pairs, with no beginObject or endObject, so the caller must already
     * have opened the enclosing object.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: apollo.fragment.EventVideo) {
      writer.name("videoUrl")
      StringAdapter.toJson(writer, customScalarAdapters, value.videoUrl)
      writer.name("thumbnailUrl")
      StringAdapter.toJson(writer, customScalarAdapters, value.thumbnailUrl)
    }
  }
}
