/*
 * Reads and writes the invalidateAccessToken response. Data expects one required object, and
 * InvalidateAccessToken expects one required boolean inside it. Both readers collect fields in a
 * selectName loop and call missingField when a required field was never set. A response lacking
 * either key therefore fails instead of yielding defaults.
 */
package apollo.adapter

import com.apollographql.apollo.api.json.JsonWriter
import apollo.InvalidateAccessTokenMutation
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.missingField

object InvalidateAccessTokenMutation_ResponseAdapter {
  object InvalidateAccessToken : Adapter<InvalidateAccessTokenMutation.InvalidateAccessToken> {
    val RESPONSE_NAMES = listOf(
          "successfullyLoggedOut"
        )

    override fun fromJson(reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters): InvalidateAccessTokenMutation.InvalidateAccessToken {
      // This variable is nullable only to tell "not seen" apart from a real value. A JSON false is
      // non-null and passes the check below.
      var _successfullyLoggedOut: Boolean? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _successfullyLoggedOut = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return InvalidateAccessTokenMutation.InvalidateAccessToken(
        successfullyLoggedOut = _successfullyLoggedOut
            ?: missingField(reader, "successfullyLoggedOut")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: InvalidateAccessTokenMutation.InvalidateAccessToken
    ) {
      // Writes the single field under the same name that fromJson matches, so the output can be
      // read back by fromJson.
      writer.name("successfullyLoggedOut")
      BooleanAdapter.toJson(writer, customScalarAdapters,
          value.successfullyLoggedOut)
    }
  }

  object Data : Adapter<InvalidateAccessTokenMutation.Data> {
    val RESPONSE_NAMES = listOf(
          "invalidateAccessToken"
        )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        InvalidateAccessTokenMutation.Data {
      var _invalidateAccessToken: InvalidateAccessTokenMutation.InvalidateAccessToken? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // There is no nullable() wrapper here, so the field must hold an object. obj reads the
          // braces and hands the inner fields to InvalidateAccessToken.
          0 -> _invalidateAccessToken =
              InvalidateAccessToken.obj(false).fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return InvalidateAccessTokenMutation.Data(
        invalidateAccessToken = _invalidateAccessToken
            ?: missingField(reader, "invalidateAccessToken")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: InvalidateAccessTokenMutation.Data
    ) {
      writer.name("invalidateAccessToken")
      InvalidateAccessToken.obj(false).toJson(writer, customScalarAdapters,
          value.invalidateAccessToken)
    }
  }
}
