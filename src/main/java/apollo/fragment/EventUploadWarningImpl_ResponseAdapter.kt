/*
 * Converts the upload warning fragment between JSON and its data class. fromJson collects the two
 * fields in whatever order they arrive and then builds the object; toJson writes them back as
 * name/value pairs.
 */
package apollo.fragment

import apollo.type.adapter.EventUploadWarningPosition_ResponseAdapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import app.graphql.EventWarningPosition
import com.apollographql.apollo.api.missingField

object EventUploadWarningImpl_ResponseAdapter {
  object EventUploadWarning : Adapter<apollo.fragment.EventUploadWarning> {
    val RESPONSE_NAMES = listOf("message", "position")

    /**
     * Each selectName result picks the field to fill. For input {"position": p, "message": "m"} it
     * yields 1, then 0, then a value outside 0..1 that ends the loop.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): apollo.fragment.EventUploadWarning {
      var message: String? = null
      var position: EventWarningPosition? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> message = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> position = EventUploadWarningPosition_ResponseAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Both fields are required, so a null left by an absent key fails through missingField
      // instead of producing an incomplete object.
      return apollo.fragment.EventUploadWarning(
        message = message ?: missingField(reader, "message"),
        position = position ?: missingField(reader, "position")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: apollo.fragment.EventUploadWarning) {
      writer.name("message")
      StringAdapter.toJson(writer, customScalarAdapters, value.message)
      writer.name("position")
      EventUploadWarningPosition_ResponseAdapter.toJson(writer, customScalarAdapters, value.position)
    }
  }
}
