/*
 * Converts the PaymentCompletedScreen fragment between JSON and its data classes. The outer
 * adapter reads title, body and callToAction by their position in its name list. It passes the
 * nested callToAction object to the CallToAction adapter, wrapped in a buffered object adapter.
 * That adapter reads the object twice: first for its own __typename, then, after a rewind, through
 * CallToActionImpl_ResponseAdapter. Writing follows the same path, and the nested fragment's
 * fields go into the same JSON object as __typename.
 */
package apollo.fragment

import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.missingField

object PaymentCompletedScreenImpl_ResponseAdapter {
  object CallToAction : Adapter<apollo.fragment.PaymentCompletedScreen.CallToAction> {
    /**
     * selectName returns a position in this list, so the order must match the when branches below.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): apollo.fragment.PaymentCompletedScreen.CallToAction {
      var typename: String? = null
      while (true) {
        // Any result other than 0 ends the loop.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Read the same object again, this time as the CallToAction fragment
      reader.rewind()
      val callToAction = CallToActionImpl_ResponseAdapter.CallToAction.fromJson(reader, customScalarAdapters)

      return apollo.fragment.PaymentCompletedScreen.CallToAction(
        __typename = typename ?: missingField(reader, "__typename"),
        callToAction = callToAction
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: apollo.fragment.PaymentCompletedScreen.CallToAction) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // No name is written before this call, so the fragment's fields land in the same object as
      // __typename, which mirrors how fromJson reads them.
      CallToActionImpl_ResponseAdapter.CallToAction.toJson(writer, customScalarAdapters, value.callToAction)
    }
  }

  object PaymentCompletedScreen : Adapter<apollo.fragment.PaymentCompletedScreen> {
    val RESPONSE_NAMES: List<String> = listOf("title", "body", "callToAction")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): apollo.fragment.PaymentCompletedScreen {
      var title: String? = null
      var body: String? = null
      var callToAction: apollo.fragment.PaymentCompletedScreen.CallToAction? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> title = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> body = StringAdapter.fromJson(reader, customScalarAdapters)
          // Buffered, because the call-to-action adapter rewinds the reader
          2 -> callToAction = CallToAction.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // All three fields are required, and the first one that is absent stops construction through
      // missingField.
      return apollo.fragment.PaymentCompletedScreen(
        title = title ?: missingField(reader, "title"),
        body = body ?: missingField(reader, "body"),
        callToAction = callToAction ?: missingField(reader, "callToAction")
      )  
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: apollo.fragment.PaymentCompletedScreen) {
      writer.name("title")
      StringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("body")
      StringAdapter.toJson(writer, customScalarAdapters, value.body)
      writer.name("callToAction")
      // This is wrapped the same way as in fromJson, so callToAction is written as its own nested
      // JSON object.
      CallToAction.obj(true).toJson(writer, customScalarAdapters, value.callToAction)
    }
  }
}
