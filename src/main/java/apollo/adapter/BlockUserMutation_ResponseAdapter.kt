/*
 * Converts the JSON response of BlockUserMutation to and from its Kotlin model, with one adapter
 * object per nesting level: Data holds blockUser, BlockUser holds a list of errors, and each Error
 * holds a code and a message. Reading descends Data to BlockUser to Error through the obj and list
 * wrappers. Writing follows the same path with the same field names. Each RESPONSE_NAMES list
 * fixes the index that selectName returns for a key.
 */
package apollo.adapter

import app.graphql.BlockUserErrorCode
import com.apollographql.apollo.api.json.JsonWriter
import apollo.BlockUserMutation
import apollo.type.adapter.BlockUserErrorCode_ResponseAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.missingField

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
object BlockUserMutation_ResponseAdapter {
  object Data : Adapter<BlockUserMutation.Data> {
    /**
     * Position matters: selectName returns the index of the matched name in this list, so the when
     * branch 0 below is the one taken for "blockUser".
     */
    val RESPONSE_NAMES: List<String> = listOf("blockUser")

    override fun fromJson(reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters): BlockUserMutation.Data {
      var blockUser: BlockUserMutation.BlockUser? = null
      // selectName skips keys not in RESPONSE_NAMES and returns -1 once the object has no more
      // keys, which reaches else and ends the loop; a repeated key just overwrites the earlier
      // value.
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          // obj wraps BlockUser so the reader enters the nested JSON object before its fields are
          // read and leaves it afterwards.
          0 -> blockUser = BlockUser.obj(false).fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return BlockUserMutation.Data(
        blockUser = blockUser ?: missingField(reader, "blockUser")
       )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: BlockUserMutation.Data
    ) {
      // Only the name and value are written here; opening and closing the enclosing object is left
      // to the caller or wrapper, as obj does for BlockUser.
      writer.name("blockUser")
      BlockUser.obj(false).toJson(writer,
          customScalarAdapters, value.blockUser)
    }
  }

  object BlockUser : Adapter<BlockUserMutation.BlockUser> {
    val RESPONSE_NAMES: List<String> = listOf("errors")

    override fun fromJson(reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters): BlockUserMutation.BlockUser {
      var errors: List<BlockUserMutation.Error>? = null
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          // list reads a JSON array and applies the obj-wrapped Error adapter to each element; an
          // empty array gives an empty list, which is not null and so passes the check below.
          0 -> errors = Error.obj(false).list().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // Example: {"errors":[]} yields BlockUser(errors = emptyList()), while {} throws through
      // missingField.
      return BlockUserMutation.BlockUser(
        errors = errors ?: missingField(reader, "errors")
       )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: BlockUserMutation.BlockUser
    ) {
      writer.name("errors")
      Error.obj(false).list().toJson(writer,
          customScalarAdapters, value.errors)
    }
  }

  object Error : Adapter<BlockUserMutation.Error> {
    val RESPONSE_NAMES: List<String> = listOf("code", "message")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        BlockUserMutation.Error {
      var code: BlockUserErrorCode? = null
      var message: String? = null
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> code = BlockUserErrorCode_ResponseAdapter.fromJson(reader, customScalarAdapters)
          1 -> message = StringAdapter.fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // Both fields are required, in whatever key order they arrive: {"code": ...} without
      // "message" reaches missingField for "message" and throws, so a partly filled Error is never
      // returned.
      return BlockUserMutation.Error(
        code = code ?: missingField(reader, "code"),
        message = message ?: missingField(reader, "message")
       )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: BlockUserMutation.Error
    ) {
      writer.name("code")
      BlockUserErrorCode_ResponseAdapter.toJson(writer,
        customScalarAdapters, value.code)
      writer.name("message")
      StringAdapter.toJson(writer, customScalarAdapters,
          value.message)
    }
  }
}
