/*
 * Reads and writes the Uri fragment's three required string fields as JSON. fromJson collects url,
 * path and trackingUrl from the current object in any order, skips other keys, and throws through
 * missingField for any that never appeared. toJson writes the three pairs in list order into an
 * object the caller has opened.
 */
package apollo.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader

import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

public object UriImpl_ResponseAdapter {
  public object Uri : Adapter<apollo.fragment.Uri> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "url",
      "path",
      "trackingUrl",
    )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        apollo.fragment.Uri {
      var url: String? = null
      var path: String? = null
      var `trackingUrl`: String? = null

      // For {"path":"/a","url":"u"} selectName yields 1, then 0, then -1. This leaves trackingUrl
      // null, so the constructor call throws for it.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> url = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> path = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> `trackingUrl` = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return apollo.fragment.Uri(
        url = url ?: missingField(reader, "url"),
        path = path ?: missingField(reader, "path"),
        `trackingUrl` = `trackingUrl` ?: missingField(reader, "trackingUrl")
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: apollo.fragment.Uri
    ) {
      writer.name("url")
      StringAdapter.toJson(writer, customScalarAdapters, `value`.url)
      writer.name("path")
      StringAdapter.toJson(writer, customScalarAdapters, `value`.path)
      writer.name("trackingUrl")
      StringAdapter.toJson(writer, customScalarAdapters, `value`.`trackingUrl`)
    }
  }
}
