/*
 * Converts the remove-categorised-ticket mutation response between JSON and Kotlin. Data requires
 * removeCategorizedTicket, whose only field is an optional error. When error is present, Error
 * reads a required code, through CategorizedTicketErrorCode_ResponseAdapter, and a required
 * message string. Nested objects use obj(false), so they are opened and closed in the stream
 * without buffering, since nothing here rewinds. Each toJson writes the same fields in the same
 * order that its fromJson reads them.
 */
package apollo.adapter

import apollo.RemoveCategorisedTicketMutation
import apollo.type.adapter.CategorizedTicketErrorCode_ResponseAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import app.graphql.CategorizedTicketErrorCode
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.missingField


public object RemoveCategorisedTicketMutation_ResponseAdapter {
    public object Data : Adapter<RemoveCategorisedTicketMutation.Data> {
        public val RESPONSE_NAMES: List<String> = listOf("removeCategorizedTicket")

        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters,
        ): RemoveCategorisedTicketMutation.Data {
            // This stays null only if the key is absent, and the return below turns that into a
            // thrown missing-field error.
            var _removeCategorizedTicket:
                RemoveCategorisedTicketMutation.RemoveCategorizedTicket? =
                null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // There is no nullable() here, so a JSON null for this field fails the parse
                    // rather than being accepted.
                    0 ->
                        _removeCategorizedTicket =
                            RemoveCategorizedTicket.obj(false, )
                                .fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return RemoveCategorisedTicketMutation.Data(
                removeCategorizedTicket =
                    _removeCategorizedTicket
                            ?: missingField(reader, "removeCategorizedTicket"),
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            `value`: RemoveCategorisedTicketMutation.Data,
        ) {
            writer.name("removeCategorizedTicket")
            // The field is non-null in the model, so it is always written as an object and never
            // as null.
            RemoveCategorizedTicket.obj(false)
                .toJson(writer, customScalarAdapters, value.removeCategorizedTicket)
        }
    }

    public object Error :
            Adapter<RemoveCategorisedTicketMutation.Error> {
        /**
         * The indexes follow this list, so 0 fills code and 1 fills message, and the keys may come
         * in either order in the input.
         */
        public val RESPONSE_NAMES: List<String> = listOf("code", "message")

        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters,
        ): RemoveCategorisedTicketMutation.Error {
            var _code: CategorizedTicketErrorCode? = null
            var _message: String? = null
            // The labelled break ends the while loop, not just the when, as soon as selectName
            // matches neither key.
            loop@ while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // The enum's own adapter turns the JSON value into a
                    // CategorizedTicketErrorCode.
                    0 ->
                        _code =
                            CategorizedTicketErrorCode_ResponseAdapter.fromJson(
                                reader,
                                customScalarAdapters,
                            )
                    1 -> _message = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            // Both fields are required, so an error object that has only a message throws on code.
            return RemoveCategorisedTicketMutation.Error(
                code = _code ?: missingField(reader, "code"),
                message = _message ?: missingField(reader, "message"),
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            `value`: RemoveCategorisedTicketMutation.Error,
        ) {
            writer.name("code")
            // The code goes through the same enum adapter used for reading, so the value written
            // is the one that adapter produces.
            CategorizedTicketErrorCode_ResponseAdapter.toJson(writer, customScalarAdapters, value.code)

            writer.name("message")
            StringAdapter.toJson(writer, customScalarAdapters, value.message)
        }
    }

    public object RemoveCategorizedTicket :
        Adapter<RemoveCategorisedTicketMutation.RemoveCategorizedTicket> {
        public val RESPONSE_NAMES: List<String> = listOf("error")

        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters,
        ): RemoveCategorisedTicketMutation.RemoveCategorizedTicket {
            // This stays null when the key is absent and also when its value is JSON null, and
            // neither case throws.
            var _error: RemoveCategorisedTicketMutation.Error? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // nullable() lets {"error": null} give error = null, and obj(false) reads a
                    // non-null value as an Error object.
                    0 ->
                        _error =
                            Error.obj(false, ).nullable()
                                .fromJson(reader, customScalarAdapters)

                    else -> break
                }
            }
            // For {} or {"error": null} the result is RemoveCategorizedTicket(error = null), with
            // no exception.
            return RemoveCategorisedTicketMutation.RemoveCategorizedTicket(
                error = _error
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            `value`: RemoveCategorisedTicketMutation.RemoveCategorizedTicket,
        ) {
            writer.name("error")
            // When value.error is null the key "error" is still written, with a JSON null value,
            // rather than being left out.
            Error.obj(false, ).nullable()
                .toJson(writer, customScalarAdapters, value.error)
        }
    }
}
