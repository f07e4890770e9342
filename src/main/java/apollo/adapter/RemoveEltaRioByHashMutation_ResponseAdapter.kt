/*
 * Converts the JSON response of RemoveEltaRioByHashMutation to and from its Kotlin classes. Data
 * holds removeEltaRioByHash, which holds an optional eltaRio and an errors list of Error entries.
 * Reading runs top down, and each adapter hands the nested value to the next through obj(false).
 * nullable() is added where the JSON value may be null, and list() where it is an array. Writing
 * walks the same tree and emits every key, null or not, in the order of each RESPONSE_NAMES.
 */
package apollo.adapter

import apollo.RemoveEltaRioByHashMutation
import apollo.type.adapter.EltaRioErrorCode_ResponseAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import errors.MissingFieldErrors
import com.apollographql.apollo.api.json.JsonWriter
import types.TicketAlertErrorCode

/**
 * Reads and writes the result of RemoveEltaRioByHashMutation. Each nested object here handles
 * one level of the JSON object tree.
 */
object RemoveEltaRioByHashMutation_ResponseAdapter {
    object Data : Adapter<RemoveEltaRioByHashMutation.Data> {
        /**
         * The index of each name in this list is the branch number in fromJson, so reordering the
         * list means renumbering the when branches.
         */
        val RESPONSE_NAMES = listOf("removeEltaRioByHash")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RemoveEltaRioByHashMutation.Data {
            var _removeEltaRioByHash: RemoveEltaRioByHashMutation.RemoveEltaRioByHash? = null
            // Keys may arrive in any order, and each listed key sets its variable. A repeated key
            // overwrites the earlier value, and the loop stops once selectName gives no listed
            // index.
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _removeEltaRioByHash = RemoveEltaRioByHash.obj(false).nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // An absent key and a JSON null both give a null removeEltaRioByHash, and neither is
            // treated as an error at this level.
            return RemoveEltaRioByHashMutation.Data(
                    removeEltaRioByHash = _removeEltaRioByHash
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RemoveEltaRioByHashMutation.Data) {
            // There is no beginObject here, so the caller must already have opened the enclosing
            // object. Nested levels differ: obj wraps their fields in an object.
            writer.name("removeEltaRioByHash")
            RemoveEltaRioByHash.obj(false).nullable().toJson(writer, customScalarAdapters, value.removeEltaRioByHash)
        }
    }

    object RemoveEltaRioByHash : Adapter<RemoveEltaRioByHashMutation.RemoveEltaRioByHash> {
        val RESPONSE_NAMES = listOf("eltaRio", "errors")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RemoveEltaRioByHashMutation.RemoveEltaRioByHash {
            var _eltaRio: RemoveEltaRioByHashMutation.EltaRio? = null
            var _errors: List<RemoveEltaRioByHashMutation.Error>? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _eltaRio = EltaRio.obj(false).nullable().fromJson(reader, customScalarAdapters)
                    // errors has list() but no nullable() wrapper, unlike eltaRio, so the array
                    // itself is expected to be non-null. Each element is also read as a non-null
                    // Error object.
                    1 -> _errors = Error.obj(false).list().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Only errors is required here. A missing eltaRio stays null, while a missing
            // errors key goes to MissingFieldErrors.missingField.
            return RemoveEltaRioByHashMutation.RemoveEltaRioByHash(
                    eltaRio = _eltaRio,
                    errors = _errors ?: MissingFieldErrors.missingField(reader, "errors")
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RemoveEltaRioByHashMutation.RemoveEltaRioByHash) {
            writer.name("eltaRio")
            EltaRio.obj(false).nullable().toJson(writer, customScalarAdapters, value.eltaRio)
            writer.name("errors")
            Error.obj(false).list().toJson(writer, customScalarAdapters, value.errors)
        }
    }

    object EltaRio : Adapter<RemoveEltaRioByHashMutation.EltaRio> {
        val RESPONSE_NAMES = listOf("isDeleted")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RemoveEltaRioByHashMutation.EltaRio {
            var _isDeleted: Boolean? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _isDeleted = BooleanAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // isDeleted uses plain BooleanAdapter with no nullable wrapper, so its JSON value must
            // be true or false. An absent key is passed to MissingFieldErrors.missingField.
            return RemoveEltaRioByHashMutation.EltaRio(
                    isDeleted = _isDeleted ?: MissingFieldErrors.missingField(reader, "isDeleted")
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RemoveEltaRioByHashMutation.EltaRio) {
            writer.name("isDeleted")
            BooleanAdapter.toJson(writer, customScalarAdapters, value.isDeleted)
        }
    }

    object Error : Adapter<RemoveEltaRioByHashMutation.Error> {
        val RESPONSE_NAMES = listOf("code", "field", "message")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RemoveEltaRioByHashMutation.Error {
            var _code: TicketAlertErrorCode? = null
            var _field: String? = null
            var _message: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _code = EltaRioErrorCode_ResponseAdapter.fromJson(reader, customScalarAdapters)
                    1 -> _field = StringAdapter.fromJson(reader, customScalarAdapters)
                    2 -> _message = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Every one of code, field and message is required, and each absent key is handed to
            // MissingFieldErrors.missingField, checked in that order.
            return RemoveEltaRioByHashMutation.Error(
                    code = _code ?: MissingFieldErrors.missingField(reader, "code"),
                    field = _field ?: MissingFieldErrors.missingField(reader, "field"),
                    message = _message ?: MissingFieldErrors.missingField(reader, "message")
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RemoveEltaRioByHashMutation.Error) {
            // Keys are written in the same order as RESPONSE_NAMES, but the reader does not depend
            // on that order.
            writer.name("code")
            EltaRioErrorCode_ResponseAdapter.toJson(writer, customScalarAdapters, value.code)
            writer.name("field")
            StringAdapter.toJson(writer, customScalarAdapters, value.field)
            writer.name("message")
            StringAdapter.toJson(writer, customScalarAdapters, value.message)
        }
    }
}
