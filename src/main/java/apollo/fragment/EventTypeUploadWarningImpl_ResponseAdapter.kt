/*
 * Reads and writes EventTypeUploadWarning JSON by matching the message and position keys against
 * RESPONSE_NAMES, then building the model once the loop ends. The position enum goes through its
 * own type adapter wrapped in nullable(), so a JSON null becomes a null position.
 */
package apollo.fragment

import com.apollographql.apollo.api.json.JsonWriter
import app.graphql.EventTypeWarningPosition
import apollo.type.adapter.EventTypeUploadWarningPosition_ResponseAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.missingField

public object EventTypeUploadWarningImpl_ResponseAdapter {
  public object EventTypeUploadWarning : Adapter<apollo.fragment.EventTypeUploadWarning> {
    public val RESPONSE_NAMES: List<String> = listOf("message", "position")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        apollo.fragment.EventTypeUploadWarning {
      var message: String? = null

      var position: EventTypeWarningPosition? = null

      // Any selectName result other than 0 or 1 stops reading keys.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> message = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> position = EventTypeUploadWarningPosition_ResponseAdapter.nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // message must be present, otherwise missingField handles it; position stays null when
      // absent.
      return apollo.fragment.EventTypeUploadWarning(
        message = message ?: missingField(reader, "message"),
        position = position
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: apollo.fragment.EventTypeUploadWarning,
    ) {
      writer.name("message")
      StringAdapter.toJson(writer, customScalarAdapters, value.message)
      // position is written even when null, through the nullable wrapper, so the output carries
      // both names.
      writer.name("position")
      EventTypeUploadWarningPosition_ResponseAdapter.nullable().toJson(writer,
          customScalarAdapters, value.position)
    }
  }
}
