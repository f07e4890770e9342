/*
 * Converts the JSON response of DisableEvleZaByHashMutation to and from its model objects, with
 * one adapter object per nesting level. Data reads the single top-level field and hands that
 * object to DisableEvleZaByHash, which reads the errors array and passes each element to Error.
 * Error reads code through the error-code adapter and message through StringAdapter. Each fromJson
 * gathers fields into nullable locals, then builds the model, so a required field absent from the
 * JSON fails through missingField rather than becoming null. The toJson methods follow the same
 * chain when writing.
 */
package apollo.adapter

import apollo.DisableEvleZaByHashMutation
import apollo.type.adapter.DisableEvleZaByHashErrorCode_ResponseAdapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.json.JsonWriter
import app.graphql.DisableErrorCode
import com.apollographql.apollo.api.missingField

object DisableEvleZaByHashMutation_ResponseAdapter {
    object Data : Adapter<DisableEvleZaByHashMutation.Data> {
        val RESPONSE_NAMES: List<String> = listOf("disableEvleZaByHash")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DisableEvleZaByHashMutation.Data {
            var disableEvleZaByHash: DisableEvleZaByHashMutation.ErrorsPayload? = null
            while (true) {
                // selectName gives the position of the current key in RESPONSE_NAMES, and any
                // other result ends the loop; a repeated key just overwrites the earlier value.
                if (reader.selectName(RESPONSE_NAMES) == 0) {
                    // obj(false) makes the nested adapter open and close the JSON object itself,
                    // reading it straight from the stream without buffering.
                    disableEvleZaByHash =
                        DisableEvleZaByHash.obj(false).fromJson(reader, customScalarAdapters)
                } else {
                    break
                }
            }
            // missingField has return type Nothing, so it throws instead of returning; a payload
            // that is present but empty still passes.
            return DisableEvleZaByHashMutation.Data(
                disableEvleZaByHash = disableEvleZaByHash
                    ?: missingField(reader, "disableEvleZaByHash")
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DisableEvleZaByHashMutation.Data) {
            writer.name("disableEvleZaByHash")
            // Only the field name is written here, because the obj wrapper emits the braces around
            // the nested payload.
            DisableEvleZaByHash.obj(false).toJson(writer, customScalarAdapters, value.disableEvleZaByHash)
        }
    }

    object DisableEvleZaByHash : Adapter<DisableEvleZaByHashMutation.ErrorsPayload> {
        val RESPONSE_NAMES: List<String> = listOf("errors")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DisableEvleZaByHashMutation.ErrorsPayload {
            var errors: List<DisableEvleZaByHashMutation.Error>? = null
            while (true) {
                if (reader.selectName(RESPONSE_NAMES) == 0) {
                    // list() wraps the object adapter so each array element is read as one Error;
                    // for example {"errors":[]} yields an empty list, which is not treated as
                    // missing.
                    errors = Error.obj(false).list().fromJson(reader, customScalarAdapters)
                } else {
                    break
                }
            }
            return DisableEvleZaByHashMutation.ErrorsPayload(
                errors = errors ?: missingField(reader, "errors")
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DisableEvleZaByHashMutation.ErrorsPayload) {
            writer.name("errors")
            Error.obj(false).list().toJson(writer, customScalarAdapters, value.errors)
        }
    }

    object Error : Adapter<DisableEvleZaByHashMutation.Error> {
        val RESPONSE_NAMES: List<String> = listOf("code", "message")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DisableEvleZaByHashMutation.Error {
            var code: DisableErrorCode? = null
            var message: String? = null
            while (true) {
                // Keys are matched by their position in RESPONSE_NAMES, 0 for code and 1 for
                // message, in whatever order they arrive.
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> code = DisableEvleZaByHashErrorCode_ResponseAdapter.fromJson(reader, customScalarAdapters)
                    1 -> message = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Both fields are required, so an error object that carries only message still fails
            // on code.
            return DisableEvleZaByHashMutation.Error(
                code = code ?: missingField(reader, "code"),
                message = message ?: missingField(reader, "message")
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DisableEvleZaByHashMutation.Error) {
            // Writes code before message, in the same order as RESPONSE_NAMES.
            writer.name("code")
            DisableEvleZaByHashErrorCode_ResponseAdapter.toJson(writer, customScalarAdapters, value.code)
            writer.name("message")
            StringAdapter.toJson(writer, customScalarAdapters, value.message)
        }
    }
}
