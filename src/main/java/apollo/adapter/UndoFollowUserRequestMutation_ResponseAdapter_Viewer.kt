/*
 * Reads and writes the viewer object, whose only field, social, is optional. social is decoded by
 * the Social adapter inside a buffered obj(true), so that adapter can rewind for its fragment.
 */
package apollo.adapter

import com.apollographql.apollo.api.json.JsonWriter
import apollo.UndoFollowUserRequestMutation
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

object `UndoFollowUserRequestMutation_ResponseAdapter$Viewer` : Adapter<UndoFollowUserRequestMutation.Viewer> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UndoFollowUserRequestMutation.Viewer {
      var social: UndoFollowUserRequestMutation.Social? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> social = `UndoFollowUserRequestMutation_ResponseAdapter$Social`.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // social is never checked with missingField, so a response without it yields a Viewer whose
      // social is null, the same as an explicit JSON null.
      return UndoFollowUserRequestMutation.Viewer(
        social = social
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UndoFollowUserRequestMutation.Viewer) {
      writer.name("social")
      // A null social is written as JSON null.
      `UndoFollowUserRequestMutation_ResponseAdapter$Social`.obj(true).nullable().toJson(writer, customScalarAdapters, value.social)
    }

    val RESPONSE_NAMES: List<String> = listOf(
      "social"
    )
  }
