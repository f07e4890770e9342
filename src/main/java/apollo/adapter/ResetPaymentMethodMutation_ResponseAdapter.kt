/*
 * Converts the JSON result of the reset-payment-method mutation to and from
 * ResetPaymentMethodMutation model objects. Data reads the top-level key and hands its object to
 * ResetPaymentMethod, which reads the errors array and hands each element to Error. Error first
 * takes __typename, then rewinds and lets UserErrorImpl_ResponseAdapter.UserError parse the same
 * element, keeping both results in one ResetError. Writing mirrors the same nesting and field
 * order.
 */
package apollo.adapter

import com.apollographql.apollo.api.json.JsonWriter
import apollo.ResetPaymentMethodMutation
import apollo.fragment.UserErrorImpl_ResponseAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.missingField


object ResetPaymentMethodMutation_ResponseAdapter   {
    object Data : Adapter<ResetPaymentMethodMutation.Data> {
        /**
         * A name's position in this list is the index selectName returns, so index 0 is the case
         * matched in the when below.
         */
        val RESPONSE_NAMES: List<String> = listOf("resetPaymentMethod")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ResetPaymentMethodMutation.Data {
            var _resetPaymentMethod: ResetPaymentMethodMutation.ResetPaymentMethodPayload? = null

            // Reads keys until selectName gives anything other than 0; a repeated key overwrites
            // the earlier value.
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // With nullable(), a JSON null leaves the payload null, and an absent key
                    // leaves it null too because it is never checked, so Data does not fail on
                    // this field.
                    0 -> _resetPaymentMethod = ResetPaymentMethod.obj(false).nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            return ResetPaymentMethodMutation.Data(
                resetPaymentMethod  = _resetPaymentMethod
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ResetPaymentMethodMutation.Data) {
            writer.name("resetPaymentMethod")
            ResetPaymentMethod.obj(false).nullable().toJson(writer, customScalarAdapters, value.resetPaymentMethod)
        }
    }

    object ResetPaymentMethod : Adapter<ResetPaymentMethodMutation.ResetPaymentMethodPayload> {
        val RESPONSE_NAMES: List<String> = listOf("errors")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ResetPaymentMethodMutation.ResetPaymentMethodPayload {
            var _errors: List<ResetPaymentMethodMutation.ResetError>? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // obj(true) buffers each array element so that Error.fromJson can rewind to
                    // its start and read it a second time.
                    0 -> _errors = Error.obj(true).list().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            return ResetPaymentMethodMutation.ResetPaymentMethodPayload(
                errors  = _errors ?: missingField(reader, "errors")
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ResetPaymentMethodMutation.ResetPaymentMethodPayload) {
            writer.name("errors")
            Error.obj(true).list().toJson(writer, customScalarAdapters, value.errors)
        }
    }

    object Error : Adapter<ResetPaymentMethodMutation.ResetError> {
        val RESPONSE_NAMES: List<String> = listOf("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ResetPaymentMethodMutation.ResetError {
            var __typename: String? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // The fragment adapter reads the same object again from its start
            reader.rewind()
            val error =  UserErrorImpl_ResponseAdapter.UserError.fromJson(reader, customScalarAdapters)

            return ResetPaymentMethodMutation.ResetError(
                typename = __typename ?: missingField(reader, "__typename"),
                userError = error
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ResetPaymentMethodMutation.ResetError) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.typename)
            // Writes the fragment's fields into the same JSON object right after __typename,
            // matching how fromJson reads both from one element.
            UserErrorImpl_ResponseAdapter.UserError.toJson(writer, customScalarAdapters, value.userError)
        }
    }
}
