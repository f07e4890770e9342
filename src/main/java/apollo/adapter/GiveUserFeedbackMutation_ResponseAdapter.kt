/*
 * Converts the giveUserFeedback response between JSON and model objects. Data reads the top-level
 * field and passes its object to GiveUserFeedback. GiveUserFeedback reads an optional array of
 * objects through Error, and each Error must carry a message. Every fromJson loops over selectName
 * against its RESPONSE_NAMES, keeps the last value seen for each field, and builds the model once
 * the loop ends. Each toJson writes the same names in the same order.
 */
package apollo.adapter

import com.apollographql.apollo.api.json.JsonWriter
import apollo.GiveUserFeedbackMutation
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.missingField

object GiveUserFeedbackMutation_ResponseAdapter {
  object GiveUserFeedback : Adapter<GiveUserFeedbackMutation.GiveUserFeedback> {
    /**
     * The position of each name here is the branch number matched in fromJson, so the list entries
     * and the when cases must stay aligned.
     */
    val RESPONSE_NAMES = listOf(
          "errors"
        )

    override fun fromJson(reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters): GiveUserFeedbackMutation.GiveUserFeedback {
      var _errors: List<GiveUserFeedbackMutation.Error?>? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // This chain accepts a null array and null entries. A missing or null "errors" key
          // leaves _errors null.
          0 -> _errors = Error.obj(false).nullable().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // filterNotNull drops null elements, so [{"message":"a"}, null] yields a one-item list. An
      // absent array stays null.
      return GiveUserFeedbackMutation.GiveUserFeedback(
        errors = _errors?.filterNotNull()
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GiveUserFeedbackMutation.GiveUserFeedback
    ) {
      writer.name("errors")
      Error.obj(false).nullable().list().nullable().toJson(writer, customScalarAdapters, value.errors)
    }
  }

  object Error : Adapter<GiveUserFeedbackMutation.Error> {
    val RESPONSE_NAMES = listOf(
          "message"
        )

    override fun fromJson(reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters): GiveUserFeedbackMutation.Error {
      var _message: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _message = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A missing message throws through missingField instead of producing an Error with no text.
      return GiveUserFeedbackMutation.Error(
        message = _message ?: missingField(reader, "message")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GiveUserFeedbackMutation.Error
    ) {
      writer.name("message")
      StringAdapter.toJson(writer, customScalarAdapters, value.message)
    }
  }

  object Data : Adapter<GiveUserFeedbackMutation.Data> {
    val RESPONSE_NAMES = listOf(
          "giveUserFeedback"
        )

    override fun fromJson(reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters): GiveUserFeedbackMutation.Data {
      var _giveUserFeedback: GiveUserFeedbackMutation.GiveUserFeedback? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Because of the nullable wrapper, a JSON null or an absent key leaves giveUserFeedback
          // null without raising an error.
          0 -> _giveUserFeedback = GiveUserFeedback.obj(false).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GiveUserFeedbackMutation.Data(
        giveUserFeedback = _giveUserFeedback
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GiveUserFeedbackMutation.Data
    ) {
      writer.name("giveUserFeedback")
      GiveUserFeedback.obj(false).nullable().toJson(writer, customScalarAdapters, value.giveUserFeedback)
    }
  }
}
