/*
 * Converts the JSON response of the Stripe payment-method setup mutation to and from its Kotlin
 * model classes. Data is the entry point: it hands the single root field to
 * PrepareStripePaymentMethodSetup. That adapter passes the paymentPlatform object to
 * PaymentPlatform and each element of errors to Error. PaymentPlatform reads __typename first. For
 * a StripePaymentPlatform it then rewinds the same object and reads it again through
 * OnStripePaymentPlatform. Each fromJson collects fields into nullable locals, keyed by their
 * position in RESPONSE_NAMES, and rejects a response that lacks a required field; each toJson
 * writes the same names back in a fixed order.
 */
package apollo.adapter

import apollo.PrepareStripePaymentMethodSetupMutation
import apollo.type.adapter.PrepareStripePaymentMethodSetupErrorCode_ResponseAdapter
import app.graphql.ErrorCode4
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.possibleTypes
import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.missingField


object PrepareStripePaymentMethodSetupMutation_ResponseAdapter {

    object Data : Adapter<PrepareStripePaymentMethodSetupMutation.Data> {
        /**
         * selectName returns 0 for the root field, and any other result ends the read loop in
         * fromJson.
         */
        val RESPONSE_NAMES: List<String> = listOf("prepareStripePaymentMethodSetup")

        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters
        ): PrepareStripePaymentMethodSetupMutation.Data {
            var __prepareStripePaymentMethodSetup: PrepareStripePaymentMethodSetupMutation.PrepareStripePaymentMethodSetup? = null
            // The loop keeps reading while the next name matches, so a repeated field leaves its
            // last value. If the field never appears, the local stays null and the check below
            // rejects the response.
            while (reader.selectName(RESPONSE_NAMES) == 0) {
                // obj(false) wraps the nested adapter with the object's begin and end without
                // buffering, because that adapter never rewinds.
                __prepareStripePaymentMethodSetup = PrepareStripePaymentMethodSetup.obj(false).fromJson(reader, customScalarAdapters)
            }
            if (__prepareStripePaymentMethodSetup == null) {
                missingField(reader, "prepareStripePaymentMethodSetup")
                throw NullPointerException()
            }
            return PrepareStripePaymentMethodSetupMutation.Data(
                prepareStripePaymentMethodSetup = __prepareStripePaymentMethodSetup
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: PrepareStripePaymentMethodSetupMutation.Data
        ) {
            writer.name("prepareStripePaymentMethodSetup")
            PrepareStripePaymentMethodSetup.obj(false).toJson(writer, customScalarAdapters, value.prepareStripePaymentMethodSetup)
        }
    }

    object Error : Adapter<PrepareStripePaymentMethodSetupMutation.Error> {
        /**
         * Positions here drive the when branches in fromJson: 0 is code and 1 is message.
         */
        val RESPONSE_NAMES: List<String> = listOf(*arrayOf("code", "message"))

        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters
        ): PrepareStripePaymentMethodSetupMutation.Error {
            var __code: ErrorCode4? = null
            var __message: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // The code string is mapped to ErrorCode4 by the separate enum adapter rather
                    // than read as plain text.
                    0 -> __code = PrepareStripePaymentMethodSetupErrorCode_ResponseAdapter.fromJson(reader, customScalarAdapters)
                    1 -> __message = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> {
                        break
                    }
                }
            }
            // Both code and message are required, so a missing one fails the read instead of
            // producing a partial Error.
            if (__code == null) {
                missingField(reader, "code")
                throw NullPointerException()
            }
            if (__message == null) {
                missingField(reader, "message")
                throw NullPointerException()
            }
            return PrepareStripePaymentMethodSetupMutation.Error(code = __code, message = __message)
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: PrepareStripePaymentMethodSetupMutation.Error
        ) {
            writer.name("code")
            PrepareStripePaymentMethodSetupErrorCode_ResponseAdapter.toJson(writer, customScalarAdapters, value.code)
            writer.name("message")
            StringAdapter.toJson(writer, customScalarAdapters, value.message)
        }
    }

    object OnStripePaymentPlatform : Adapter<PrepareStripePaymentMethodSetupMutation.OnStripePaymentPlatform> {
        val RESPONSE_NAMES: List<String> = listOf("publishableKey")

        /**
         * Reads only publishableKey and never opens or closes an object itself. It depends on
         * PaymentPlatform having rewound the reader inside the object that is already open.
         */
        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters
        ): PrepareStripePaymentMethodSetupMutation.OnStripePaymentPlatform {
            var __publishableKey: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __publishableKey = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> {
                        break
                    }
                }
            }
            // A StripePaymentPlatform without publishableKey fails the whole read rather than
            // leaving the fragment null.
            if (__publishableKey == null) {
                missingField(reader, "publishableKey")
                throw NullPointerException()
            }
            return PrepareStripePaymentMethodSetupMutation.OnStripePaymentPlatform(publishableKey = __publishableKey)
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: PrepareStripePaymentMethodSetupMutation.OnStripePaymentPlatform
        ) {
            // Writes into the caller's open object, so publishableKey sits beside __typename and
            // is not nested.
            writer.name("publishableKey")
            StringAdapter.toJson(writer, customScalarAdapters, value.publishableKey)
        }
    }

    object PaymentPlatform : Adapter<PrepareStripePaymentMethodSetupMutation.PaymentPlatform> {
        val RESPONSE_NAMES: List<String> = listOf("__typename")

        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters,
        ): PrepareStripePaymentMethodSetupMutation.PaymentPlatform {
            var onStripePaymentPlatform: PrepareStripePaymentMethodSetupMutation.OnStripePaymentPlatform? = null
            var typename: String? = null
            // This first pass reads only __typename. The later rewind can replay the object only
            // because PrepareStripePaymentMethodSetup reads it through obj(true), which buffers
            // it.
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> {
                        break
                    }
                }
            }

            // A missing typename is reported with IllegalStateException rather than missingField,
            // since the fragment choice depends on it.
            if (typename == null) {
                throw IllegalStateException("__typename was not found")
            }

            // Re-read the object as the StripePaymentPlatform fragment when its typename matches
            if (possibleTypes("StripePaymentPlatform").evaluate(customScalarAdapters.falseVariables, typename, customScalarAdapters.deferredFragmentIdentifiers)) {
                // Example: for {"__typename":"StripePaymentPlatform","publishableKey":"abc"} the
                // check passes, the reader returns to the start of the object and publishableKey
                // becomes "abc". For any other typename, onStripePaymentPlatform stays null.
                reader.rewind()
                onStripePaymentPlatform = OnStripePaymentPlatform.fromJson(reader, customScalarAdapters)
            }

            return PrepareStripePaymentMethodSetupMutation.PaymentPlatform(
                __typename = typename,
                onStripePaymentPlatform = onStripePaymentPlatform,
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: PrepareStripePaymentMethodSetupMutation.PaymentPlatform,
        ) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            // Fragment fields are written only when present and are flattened into the same
            // object, which mirrors how fromJson reads them from the rewound object.
            value.onStripePaymentPlatform?.let { OnStripePaymentPlatform.toJson(writer, customScalarAdapters, it) }
        }
    }

    object PrepareStripePaymentMethodSetup : Adapter<PrepareStripePaymentMethodSetupMutation.PrepareStripePaymentMethodSetup> {
        /**
         * Only errors must be present; the other three names may be absent or null and then stay
         * null in the model.
         */
        val RESPONSE_NAMES: List<String> = listOf(*arrayOf("clientSecret", "setupIntentId", "paymentPlatform", "errors"))

        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters
        ): PrepareStripePaymentMethodSetupMutation.PrepareStripePaymentMethodSetup {
            var __clientSecret: String? = null
            var __setupIntentId: String? = null
            var __paymentPlatform: PrepareStripePaymentMethodSetupMutation.PaymentPlatform? = null
            var __errors: List<PrepareStripePaymentMethodSetupMutation.Error>? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // NullableStringAdapter accepts JSON null, so clientSecret and setupIntentId
                    // can be null whatever errors holds.
                    0 -> __clientSecret = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> __setupIntentId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    // obj(true) buffers the platform object so that PaymentPlatform can rewind it,
                    // and nullable() maps a JSON null to a null platform.
                    2 -> __paymentPlatform = PaymentPlatform.obj(true).nullable().fromJson(reader, customScalarAdapters)
                    // Each array element is read as an object by Error. An empty array is accepted
                    // and yields an empty list, which passes the check below.
                    3 -> __errors = Error.obj(false).list().fromJson(reader, customScalarAdapters)
                    else -> {
                        break
                    }
                }
            }
            if (__errors == null) {
                missingField(reader, "errors")
                throw NullPointerException()
            }
            return PrepareStripePaymentMethodSetupMutation.PrepareStripePaymentMethodSetup(
                clientSecret = __clientSecret,
                setupIntentId = __setupIntentId,
                paymentPlatform = __paymentPlatform,
                errors = __errors
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: PrepareStripePaymentMethodSetupMutation.PrepareStripePaymentMethodSetup
        ) {
            writer.name("clientSecret")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.clientSecret)
            writer.name("setupIntentId")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.setupIntentId)
            writer.name("paymentPlatform")
            // Uses the same wrapped adapter chain as fromJson, so the written JSON reads back the
            // same way.
            PaymentPlatform.obj(true).nullable().toJson(writer, customScalarAdapters, value.paymentPlatform)
            writer.name("errors")
            Error.obj(false).list().toJson(writer, customScalarAdapters, value.errors.filterNotNull())
        }
    }
}
