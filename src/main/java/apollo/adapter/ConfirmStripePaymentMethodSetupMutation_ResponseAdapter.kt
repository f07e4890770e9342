/*
 * Maps the JSON response of the payment-method setup confirmation to typed objects and back. Data
 * reads the single top-level field through ConfirmStripePaymentMethodSetup, which pairs a required
 * success flag with a required list of errors, each decoded by Error into a code and a message.
 * The code value passes through ConfirmStripePaymentMethodSetupErrorCode_ResponseAdapter, which
 * produces a ConfirmSetupErrorCodeEnumHolder. Reading accepts keys in any order, while writing
 * emits them in the order of RESPONSE_NAMES.
 */
package apollo.adapter

import app.graphql.ConfirmSetupErrorCodeEnumHolder

import com.apollographql.apollo.api.json.JsonWriter
import apollo.ConfirmStripePaymentMethodSetupMutation
import apollo.type.adapter.ConfirmStripePaymentMethodSetupErrorCode_ResponseAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.missingField

object ConfirmStripePaymentMethodSetupMutation_ResponseAdapter {
    object Data : Adapter<ConfirmStripePaymentMethodSetupMutation.Data> {
        val RESPONSE_NAMES: List<String> = listOf("confirmStripePaymentMethodSetup")

        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters,
        ): ConfirmStripePaymentMethodSetupMutation.Data {
            var __confirmStripePaymentMethodSetup:
                    ConfirmStripePaymentMethodSetupMutation.ConfirmStripePaymentMethodSetup? = null
            loop@ while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __confirmStripePaymentMethodSetup =
                        ConfirmStripePaymentMethodSetup.obj(false).fromJson(reader,
                                customScalarAdapters)
                    else -> break@loop
                }
            }
            // missingField throws when the key is absent, so Data never holds a null result.
            return ConfirmStripePaymentMethodSetupMutation.Data(confirmStripePaymentMethodSetup =
                    __confirmStripePaymentMethodSetup
                            ?: missingField(reader, "confirmStripePaymentMethodSetup"))
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: ConfirmStripePaymentMethodSetupMutation.Data,
        ) {
            writer.name("confirmStripePaymentMethodSetup")
            ConfirmStripePaymentMethodSetup.obj(false).toJson(writer, customScalarAdapters,
                    value.confirmStripePaymentMethodSetup)
        }
    }

    object ConfirmStripePaymentMethodSetup : Adapter<ConfirmStripePaymentMethodSetupMutation.ConfirmStripePaymentMethodSetup> {
        /**
         * The position of each name is its branch number in fromJson, so reordering this list
         * without reordering the when branches would assign values to the wrong fields.
         */
        val RESPONSE_NAMES: List<String> = listOf("success", "errors")

        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters,
        ): ConfirmStripePaymentMethodSetupMutation.ConfirmStripePaymentMethodSetup {
            var __success: Boolean? = null
            var __errors: List<ConfirmStripePaymentMethodSetupMutation.Error>? = null
            // For {"errors":[],"success":true}, selectName returns 1, then 0, then a non-index
            // value, giving success true and an empty errors list, so key order in the input does
            // not matter.
            loop@ while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __success = BooleanAdapter.fromJson(reader, customScalarAdapters)
                    1 -> __errors =
                        Error.obj(false).list().fromJson(reader,
                                customScalarAdapters)
                    else -> break@loop
                }
            }
            // Both fields are required, so a body with only success or only errors throws through
            // missingField instead of falling back to a default.
            return ConfirmStripePaymentMethodSetupMutation.ConfirmStripePaymentMethodSetup(success =
                    __success ?: missingField(reader, "success"),
                    errors = __errors ?: missingField(reader, "errors"))
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: ConfirmStripePaymentMethodSetupMutation.ConfirmStripePaymentMethodSetup,
        ) {
            // The output order is success, then errors, following RESPONSE_NAMES, and the
            // enclosing braces come from obj(false) in the caller.
            writer.name("success")
            // writes the success value, then the name of the "errors" field
            BooleanAdapter.toJson(writer, customScalarAdapters, value.success); writer.name("errors")
            Error.obj(false).list().toJson(writer, customScalarAdapters, value.errors)
        }
    }

    object Error : Adapter<ConfirmStripePaymentMethodSetupMutation.Error> {
        val RESPONSE_NAMES: List<String> = listOf("code", "message")

        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters,
        ): ConfirmStripePaymentMethodSetupMutation.Error {
            var __code: ConfirmSetupErrorCodeEnumHolder? = null
            var __message: String? = null
            loop@ while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // The raw code value is not kept as text; it is handed to the error-code
                    // adapter, whose result type is ConfirmSetupErrorCodeEnumHolder.
                    0 -> __code =
                        ConfirmStripePaymentMethodSetupErrorCode_ResponseAdapter.fromJson(reader,
                                customScalarAdapters)
                    1 -> __message = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            // An error entry that lacks either code or message makes the whole response read fail,
            // because missingField throws.
            return ConfirmStripePaymentMethodSetupMutation.Error(code =
                    __code ?: missingField(reader, "code"),
                    message = __message ?: missingField(reader, "message"))
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: ConfirmStripePaymentMethodSetupMutation.Error,
        ) {
            writer.name("code")
            // Writing uses the same error-code adapter as reading, so the code goes back out in
            // the form that adapter produces.
            ConfirmStripePaymentMethodSetupErrorCode_ResponseAdapter.toJson(writer,
                    customScalarAdapters, value.code)
            writer.name("message")
            StringAdapter.toJson(writer, customScalarAdapters, value.message)
        }
    }
}
