/*
 * Maps the warning fragment to and from JSON and hands the optional nested url object to the Url
 * adapter. Url reads its __typename, rewinds the same object and passes it to the CallToAction
 * adapter, so one JSON object feeds two adapters. That rewind needs a buffered reader, which is
 * why every use of Url here goes through obj(true).
 */
package apollo.fragment

import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.missingField

object EventWarningImpl_ResponseAdapter {
  object EventWarning : Adapter<apollo.fragment.EventWarning> {
    val RESPONSE_NAMES = listOf("title", "message", "url")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): apollo.fragment.EventWarning {
      var title: String? = null
      var message: String? = null
      var url: apollo.fragment.EventWarning.Url? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> title = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> message = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> {
            // obj(true) buffers the nested object so Url can rewind it. nullable() lets a JSON
            // null leave url as null.
            url = Url.obj(true).nullable().fromJson(reader, customScalarAdapters)
          }
          else -> break
        }
      }

      // Only title and message are checked with missingField; url stays null whether its key was
      // absent or explicitly null.
      return apollo.fragment.EventWarning(
        title = title ?: missingField(reader, "title"),
        message = message ?: missingField(reader, "message"),
        url = url
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: apollo.fragment.EventWarning) {
      writer.name("title")
      StringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("message")
      StringAdapter.toJson(writer, customScalarAdapters, value.message)
      writer.name("url")
      Url.obj(true).nullable().toJson(writer, customScalarAdapters, value.url)
    }
  }

  object Url : Adapter<apollo.fragment.EventWarning.Url> {
    val RESPONSE_NAMES = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): apollo.fragment.EventWarning.Url {
      var __typename: String? = null

      // Only __typename is matched here, and any other selectName result ends the loop before the
      // rewind.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Read the same object again for the CallToAction fragment fields
      reader.rewind()
      val callToAction = CallToActionImpl_ResponseAdapter.CallToAction.fromJson(reader, customScalarAdapters)

      return apollo.fragment.EventWarning.Url(
          __typename = __typename ?: missingField(reader, "__typename"),
        callToAction = callToAction
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: apollo.fragment.EventWarning.Url) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The CallToAction fields are written into the same object right after __typename, matching
      // how fromJson reads both from one object.
      CallToActionImpl_ResponseAdapter.CallToAction.toJson(writer, customScalarAdapters, value.callToAction)
    }
  }
}
