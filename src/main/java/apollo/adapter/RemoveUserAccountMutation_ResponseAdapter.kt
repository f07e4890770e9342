/*
 * Converts the JSON response of the account-removal mutation into RemoveUserAccountMutation models
 * and back. Data reads the top-level field and passes its object to RequestUserAccountRemoval,
 * which passes each element of its errors array to Error, so each adapter handles one level of
 * nesting. Each fromJson matches field names against its RESPONSE_NAMES, keeps the values in
 * locals, and builds the model after the loop ends. Each toJson writes the same fields in a fixed
 * order.
 */
package apollo.adapter

import apollo.RemoveUserAccountMutation
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.missingField

object RemoveUserAccountMutation_ResponseAdapter {
  object Data : Adapter<RemoveUserAccountMutation.Data> {

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RemoveUserAccountMutation.Data {
      var requestUserAccountRemoval: RemoveUserAccountMutation.RequestUserAccountRemoval? = null
      while (true) {
        // selectName gives the position of the current field name in RESPONSE_NAMES, so branch 0
        // is requestUserAccountRemoval; any other result ends the loop.
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(false) wraps the adapter so the nested JSON object is read directly rather than
          // buffered first.
          0 -> requestUserAccountRemoval = 
                  RequestUserAccountRemoval.obj(false).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The field is required: if the loop ended without reading it, missingField throws instead
      // of letting Data be built with a null.
      return RemoveUserAccountMutation.Data(
          requestUserAccountRemoval = requestUserAccountRemoval
        ?: missingField(reader,
              "requestUserAccountRemoval"))
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        value: RemoveUserAccountMutation.Data){
      writer.name("requestUserAccountRemoval")
      RequestUserAccountRemoval.obj(false).toJson(writer, customScalarAdapters,
          value.requestUserAccountRemoval)
    }

    /**
     * The when branches in fromJson depend on each name's index in this list, so reordering it
     * changes which branch reads which field.
     */
    val RESPONSE_NAMES: List<String> = listOf("requestUserAccountRemoval")
  }

  object RequestUserAccountRemoval : Adapter<RemoveUserAccountMutation.RequestUserAccountRemoval> {

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RemoveUserAccountMutation.RequestUserAccountRemoval {
      var deleted: Boolean? = null
      var errors: List<RemoveUserAccountMutation.Error>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // deleted is nullable and has no missingField check, so a response that omits it or
          // sends null yields deleted = null.
          0 -> deleted = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          1 -> errors = 
                  Error.obj(false).list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // errors must be present, but an empty array is accepted: {"deleted": true, "errors": []}
      // gives deleted = true and an empty list, while leaving out errors throws.
      return RemoveUserAccountMutation.RequestUserAccountRemoval(
          deleted = deleted,
          errors = errors ?: missingField(reader, "errors"))
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value:
        RemoveUserAccountMutation.RequestUserAccountRemoval): kotlin.Unit {
      writer.name("deleted")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.deleted)
      writer.name("errors")
      Error.obj(false).list().toJson(writer, customScalarAdapters, value.errors)
    }

    /**
     * Index 0 is deleted and index 1 is errors, matching the branches above.
     */
    val RESPONSE_NAMES: List<String> = listOf(*arrayOf("deleted", "errors"))
  }

  object Error : Adapter<RemoveUserAccountMutation.Error> {

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RemoveUserAccountMutation.Error {
      var message: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> message = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return RemoveUserAccountMutation.Error(
          message = message ?: missingField(reader, "message"))
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value:
        RemoveUserAccountMutation.Error){
      writer.name("message")
      StringAdapter.toJson(writer, customScalarAdapters, value.message)
    }

    val RESPONSE_NAMES: List<String> = listOf("message")
  }
}
