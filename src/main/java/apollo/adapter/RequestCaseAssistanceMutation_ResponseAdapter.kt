/*
 * Converts the JSON response of RequestCaseAssistanceMutation to and from its model objects. The
 * three nested adapters follow the shape of the response. Data holds an optional
 * requestCaseAssistance object, which holds an optional list of errors, and each error has a
 * required message. Each fromJson reads the fields of the current object with selectName and
 * passes nested values to the next adapter. The obj, nullable and list wrappers handle the object
 * braces, JSON null and arrays. Each toJson writes the same field names in the same order.
 */
package apollo.adapter

import com.apollographql.apollo.api.json.JsonWriter
import apollo.RequestCaseAssistanceMutation
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.missingField

object RequestCaseAssistanceMutation_ResponseAdapter {
    object Data : Adapter<RequestCaseAssistanceMutation.Data> {
        /**
         * Each name's index in this list is the branch number in fromJson's when, so reordering
         * the list without changing the branches would put values into the wrong field.
         */
        val RESPONSE_NAMES: List<String> = listOf("requestCaseAssistance")

        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters
        ): RequestCaseAssistanceMutation.Data {
            var requestCaseAssistance: RequestCaseAssistanceMutation.RequestCaseAssistance? = null
            // The loop reads field by field and ends on any selectName result other than 0. An
            // absent requestCaseAssistance leaves the value null instead of failing, and a
            // repeated key keeps the last value read.
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> requestCaseAssistance = RequestCaseAssistanceMutation_ResponseAdapter.RequestCaseAssistance
                        .obj(false)
                        .nullable()
                        .fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return RequestCaseAssistanceMutation.Data(requestCaseAssistance)
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: RequestCaseAssistanceMutation.Data
        ) {
            // Only the name and value are written here; the braces of the enclosing object come
            // from the caller or from the parent's obj wrapper.
            writer.name("requestCaseAssistance")
            RequestCaseAssistanceMutation_ResponseAdapter.RequestCaseAssistance
                .obj(false)
                .nullable()
                .toJson(writer, customScalarAdapters, value.requestCaseAssistance)
        }
    }

    object RequestCaseAssistance : Adapter<RequestCaseAssistanceMutation.RequestCaseAssistance> {
        val RESPONSE_NAMES: List<String> = listOf("errors")

        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters
        ): RequestCaseAssistanceMutation.RequestCaseAssistance {
            // The list and its elements are both read as nullable, so a JSON null in either place
            // is accepted here and cleaned up when the result is built.
            var errors: List<RequestCaseAssistanceMutation.Error?>? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> errors = RequestCaseAssistanceMutation_ResponseAdapter.Error
                        .obj(false)
                        .nullable()
                        .list()
                        .nullable()
                        .fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // filterNotNull drops null entries, so [null, {"message":"x"}] becomes a one-element
            // list, while a missing or null errors field stays null.
            return RequestCaseAssistanceMutation.RequestCaseAssistance(errors?.filterNotNull())
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: RequestCaseAssistanceMutation.RequestCaseAssistance
        ) {
            writer.name("errors")
            RequestCaseAssistanceMutation_ResponseAdapter.Error
                .obj(false)
                .nullable()
                .list()
                .nullable()
                .toJson(writer, customScalarAdapters, value.errors)
        }
    }

    object Error : Adapter<RequestCaseAssistanceMutation.Error> {
        val RESPONSE_NAMES: List<String> = listOf("message")

        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters
        ): RequestCaseAssistanceMutation.Error {
            var message: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> message = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // The message field is required: if it never appeared in the object, missingField
            // throws instead of an Error being built with a null message.
            return RequestCaseAssistanceMutation.Error(
                message = message ?: missingField(reader, "message")
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: RequestCaseAssistanceMutation.Error
        ) {
            writer.name("message")
            StringAdapter.toJson(writer, customScalarAdapters, value.message)
        }
    }
}
