/*
 * Converts the mutation's top-level result between JSON and its Data object, which holds a single
 * required undoFollowUserRequest field. That field is read and written through the
 * UndoFollowUserRequest adapter, which obj(false) wraps so that the nested object's braces are
 * opened and closed around it.
 */
package apollo.adapter

import com.apollographql.apollo.api.json.JsonWriter
import apollo.UndoFollowUserRequestMutation
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.missingField

object `UndoFollowUserRequestMutation_ResponseAdapter$Data` : Adapter<UndoFollowUserRequestMutation.Data> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UndoFollowUserRequestMutation.Data {
      var undoFollowUserRequest: UndoFollowUserRequestMutation.UndoFollowUserRequest? = null
      while (true) {
        // selectName gives the index of the next key listed in RESPONSE_NAMES, and the loop ends
        // once it yields anything else; if the key never appears, the variable stays null.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> undoFollowUserRequest = `UndoFollowUserRequestMutation_ResponseAdapter$UndoFollowUserRequest`.obj(false).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A response without undoFollowUserRequest makes missingField throw instead of building
      // Data.
      return UndoFollowUserRequestMutation.Data(
        undoFollowUserRequest = undoFollowUserRequest ?: missingField(reader, "undoFollowUserRequest")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UndoFollowUserRequestMutation.Data) {
      writer.name("undoFollowUserRequest")
      `UndoFollowUserRequestMutation_ResponseAdapter$UndoFollowUserRequest`.obj(false).toJson(writer, customScalarAdapters, value.undoFollowUserRequest)
    }

    val RESPONSE_NAMES: List<String> = listOf(
      "undoFollowUserRequest"
    )
  }
