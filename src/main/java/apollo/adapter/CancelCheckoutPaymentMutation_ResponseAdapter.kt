/*
 * Converts the JSON response of the cancel-checkout-payment mutation into
 * CancelCheckoutPaymentMutation models and back. Data delegates to CancelCheckoutPayment, which
 * delegates to Error for each entry of the errors array. cancelCheckoutPayment and errors are
 * nullable, while cancelled and each error's code are required. Null entries inside the errors
 * array are dropped during reading.
 */
package apollo.adapter

import apollo.CancelCheckoutPaymentMutation
import apollo.type.adapter.PaymentErrorCode_ResponseAdapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import app.graphql.PaymentErrorCode
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

object CancelCheckoutPaymentMutation_ResponseAdapter {
    object Data : Adapter<CancelCheckoutPaymentMutation.Data> {
        val RESPONSE_NAMES = listOf(
            "cancelCheckoutPayment"
        )
        
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CancelCheckoutPaymentMutation.Data {
            var cancelCheckoutPayment: CancelCheckoutPaymentMutation.CancelCheckoutPayment? =
                    null
            loop@ while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // The payload may be JSON null or missing entirely; both leave the variable
                    // null, and no missingField check follows, so Data carries a null payload
                    // instead of failing.
                    0 -> cancelCheckoutPayment =
                        CancelCheckoutPayment.obj(false).nullable().fromJson(reader,
                                customScalarAdapters)
                    else -> break@loop
                }
            }
            return CancelCheckoutPaymentMutation.Data(
                cancelCheckoutPayment = cancelCheckoutPayment
            )
        }
        
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value:
        CancelCheckoutPaymentMutation.Data) {
            writer.name("cancelCheckoutPayment")
            CancelCheckoutPayment.obj(false).nullable()
                .toJson(writer, customScalarAdapters, value.cancelCheckoutPayment)
        }
    }
    
    object CancelCheckoutPayment : Adapter<CancelCheckoutPaymentMutation.CancelCheckoutPayment> {
        val RESPONSE_NAMES = listOf(
            "cancelled",
            "errors"
        )
        
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CancelCheckoutPaymentMutation.CancelCheckoutPayment {
            var cancelled: Boolean? = null
            // The element type is nullable because the JSON array may contain null entries before
            // they are filtered out when the result is built.
            var errors: List<CancelCheckoutPaymentMutation.Error?>? = null
            loop@ while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> cancelled = BooleanAdapter.fromJson(reader, customScalarAdapters)
                    // The chain reads from the inside out: each element object may be null, the
                    // elements form a list, and the whole list may be null.
                    1 -> errors =
                        Error.obj(false).nullable().list().nullable().fromJson(reader,
                                customScalarAdapters)
                    else -> break@loop
                }
            }
            // cancelled is required and throws through missingField when absent.
            // errors?.filterNotNull() keeps a null list null but drops null entries, so a
            // two-entry array with one null becomes a one-element list, and an empty array stays
            // empty.
            return CancelCheckoutPaymentMutation.CancelCheckoutPayment(
                cancelled = cancelled ?: missingField(reader, "cancelled"),
                errors = errors?.filterNotNull()
            )
        }
        
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value:
        CancelCheckoutPaymentMutation.CancelCheckoutPayment) {
            writer.name("cancelled")
            BooleanAdapter.toJson(writer, customScalarAdapters, value.cancelled)
            writer.name("errors")
            // Writing uses the same nullable chain; because nulls were dropped on reading, a round
            // trip writes only the surviving error objects, and a null list is written as JSON
            // null.
            Error.obj(false).nullable().list().nullable()
                .toJson(writer, customScalarAdapters, value.errors)
        }
    }
    
    object Error : Adapter<CancelCheckoutPaymentMutation.Error> {
        val RESPONSE_NAMES = listOf(
            "code"
        )
        
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CancelCheckoutPaymentMutation.Error {
            var code: PaymentErrorCode? = null
            loop@ while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // Each error's code goes through the PaymentErrorCode enum adapter and is
                    // required, so an error object without code makes the whole read throw.
                    0 -> code = PaymentErrorCode_ResponseAdapter.fromJson(reader,
                            customScalarAdapters)
                    else -> break@loop
                }
            }
            return CancelCheckoutPaymentMutation.Error(
                code = code ?: missingField(reader, "code")
            )
        }
        
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value:
        CancelCheckoutPaymentMutation.Error) {
            writer.name("code")
            PaymentErrorCode_ResponseAdapter.toJson(writer, customScalarAdapters, value.code)
        }
    }
}
