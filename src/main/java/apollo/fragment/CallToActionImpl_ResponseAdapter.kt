/*
 * Converts the CallToAction fragment between JSON and its data class. The CallToAction adapter
 * reads three required fields in any key order and hands the uri object to the Uri adapter. That
 * adapter reads __typename, rewinds to the start of the same object and lets
 * UriImpl_ResponseAdapter parse it again into the nested Uri fragment. Writing mirrors this:
 * __typename and then the fragment's fields go into one JSON object.
 */
package apollo.fragment

import apollo.fragment.CallToAction.CallToActionUri
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.missingField


public object CallToActionImpl_ResponseAdapter {
  public object CallToAction : Adapter<apollo.fragment.CallToAction> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "shouldOpenInExternalBrowser",
      "text",
      "uri"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): apollo.fragment.CallToAction {
      var shouldOpenInExternalBrowser: Boolean? = null
      var text: String? = null
      var uri: CallToActionUri? = null
      loop@ while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> shouldOpenInExternalBrowser = BooleanAdapter.fromJson(reader, customScalarAdapters)
          1 -> text = StringAdapter.fromJson(reader, customScalarAdapters)
          // obj(true) opens and closes the nested object around the Uri adapter and buffers its
          // contents, which the rewind in Uri.fromJson relies on.
          2 -> uri = Uri.obj(true).fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // Each missingField call throws, so the constructor below runs only when all three fields
      // were present.
      if (shouldOpenInExternalBrowser == null) {
        missingField(reader, "shouldOpenInExternalBrowser")
      }
      if (text == null) {
        missingField(reader, "text")
      }
      if (uri == null) {
        missingField(reader, "uri")
      }
      return apollo.fragment.CallToAction(
        shouldOpenInExternalBrowser = shouldOpenInExternalBrowser,
        text = text,
        uri = uri
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: apollo.fragment.CallToAction
    ) {
      writer.name("shouldOpenInExternalBrowser")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.shouldOpenInExternalBrowser)
      writer.name("text")
      StringAdapter.toJson(writer, customScalarAdapters, value.text)
      writer.name("uri")
      // Uri.toJson writes no braces of its own, so this wrapper opens and closes the uri object
      // around its fields.
      Uri.obj(true).toJson(writer, customScalarAdapters, value.uri)
    }
  }

  public object Uri : Adapter<CallToActionUri> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CallToActionUri {
      var __typename: String? = null
      loop@ while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // The loop above has consumed the object's keys, so without rewinding the fragment adapter
      // would start at the object's end instead of its first key.
      reader.rewind()
      val uri = UriImpl_ResponseAdapter.Uri.fromJson(reader, customScalarAdapters)
      if (__typename == null) {
        missingField(reader, "__typename")
      }
      return CallToActionUri(
        __typename = __typename,
        uri = uri
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: CallToActionUri
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      UriImpl_ResponseAdapter.Uri.toJson(writer, customScalarAdapters, value.uri)
    }
  }
}
