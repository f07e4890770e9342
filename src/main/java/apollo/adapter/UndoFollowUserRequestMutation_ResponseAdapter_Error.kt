/*
 * Reads and writes one entry of the mutation's errors list, made of a code decoded by the
 * UndoFollowUserRequestErrorCode adapter and a plain string message. Both fields are required, and
 * their keys may come in any order because each one is matched by its position in RESPONSE_NAMES.
 */
package apollo.adapter

import app.graphql.UndoFollowUserRequestErrorCode
import com.apollographql.apollo.api.json.JsonWriter
import apollo.UndoFollowUserRequestMutation
import apollo.type.adapter.UndoFollowUserRequestErrorCode_ResponseAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.missingField


object `UndoFollowUserRequestMutation_ResponseAdapter$Error` : Adapter<UndoFollowUserRequestMutation.Error> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UndoFollowUserRequestMutation.Error {
      var code: UndoFollowUserRequestErrorCode? = null
      var message: String? = null
      while (true) {
        // Index 0 is code and index 1 is message, following the order of RESPONSE_NAMES;
        // reordering that list without changing these branches would swap the fields.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> code = UndoFollowUserRequestErrorCode_ResponseAdapter.fromJson(reader, customScalarAdapters)
          1 -> message = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // If either key was absent, missingField throws with that key's name, so a partly filled
      // Error is never returned.
      return UndoFollowUserRequestMutation.Error(
        code = code ?: missingField(reader, "code"),
        message = message ?: missingField(reader, "message")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UndoFollowUserRequestMutation.Error) {
      writer.name("code")
      UndoFollowUserRequestErrorCode_ResponseAdapter.toJson(writer, customScalarAdapters, value.code)
      writer.name("message")
      StringAdapter.toJson(writer, customScalarAdapters, value.message)
    }

    val RESPONSE_NAMES: List<String> = listOf(
      "code",
      "message"
    )
  }
