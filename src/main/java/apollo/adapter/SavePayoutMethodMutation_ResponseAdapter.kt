/*
 * Converts the JSON result of the save-payout-method mutation to and from SavePayoutMethodMutation
 * model objects. Data reads the savePayoutMethod object through SavePayoutMethod, which reads the
 * errors array and passes each element to Error, which collects field, message and code. Unlike
 * the reset adapter, the payload is required and each error is parsed in a single unbuffered pass,
 * as no fragment rereads it. Writing emits the same keys in the same nesting and order.
 */
package apollo.adapter

import com.apollographql.apollo.api.json.JsonWriter
import apollo.SavePayoutMethodMutation
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.missingField


object SavePayoutMethodMutation_ResponseAdapter   {
    object Data : Adapter<SavePayoutMethodMutation.Data> {
        val RESPONSE_NAMES: List<String> = listOf("savePayoutMethod")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SavePayoutMethodMutation.Data {
            var _savePayoutMethod: SavePayoutMethodMutation.SavePayoutMethodPayload? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _savePayoutMethod = SavePayoutMethod.obj(false).fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            return SavePayoutMethodMutation.Data(
                savePayoutMethod  = _savePayoutMethod ?: missingField(reader, "savePayoutMethod")
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SavePayoutMethodMutation.Data) {
            writer.name("savePayoutMethod")
            SavePayoutMethod.obj(false).toJson(writer, customScalarAdapters, value.savePayoutMethod)
        }
    }

    object SavePayoutMethod : Adapter<SavePayoutMethodMutation.SavePayoutMethodPayload> {
        val RESPONSE_NAMES: List<String> = listOf("errors")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SavePayoutMethodMutation.SavePayoutMethodPayload {
            var _errors: List<SavePayoutMethodMutation.SavePayoutError>? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // Each array element is read only once here, so obj(false) needs no buffering.
                    0 -> _errors = Error.obj(false).list().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            return SavePayoutMethodMutation.SavePayoutMethodPayload(
                errors  = _errors ?: missingField(reader, "errors")
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SavePayoutMethodMutation.SavePayoutMethodPayload) {
            writer.name("errors")
            Error.obj(false).list().toJson(writer, customScalarAdapters, value.errors)
        }
    }

    object Error : Adapter<SavePayoutMethodMutation.SavePayoutError> {
        /**
         * Indexes 0, 1 and 2 map to field, message and code in the when below; reordering this
         * list means reordering the branches.
         */
        val RESPONSE_NAMES: List<String> = listOf("field", "message", "code")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SavePayoutMethodMutation.SavePayoutError {
            var _field: String? = null
            var _message: String? = null
            var _code: String? = null

            // The label lets break leave the while loop from inside the when; keys are consumed
            // until selectName returns an index outside 0 to 2.
            loop@ while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // field accepts JSON null, and when the key is absent it stays null without an
                    // error.
                    0 -> _field = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> _message = StringAdapter.fromJson(reader, customScalarAdapters)
                    2 -> _code = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }

            return SavePayoutMethodMutation.SavePayoutError(
                field  = _field,
                message  = _message ?: missingField(reader, "message"),
                code  = _code ?: missingField(reader, "code")
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SavePayoutMethodMutation.SavePayoutError) {
            // field is always written, as JSON null when value.field is null, so the output
            // carries all three keys.
            writer.name("field")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.field)
            writer.name("message")
            StringAdapter.toJson(writer, customScalarAdapters, value.message)
            writer.name("code")
            StringAdapter.toJson(writer, customScalarAdapters, value.code)
        }
    }
}
