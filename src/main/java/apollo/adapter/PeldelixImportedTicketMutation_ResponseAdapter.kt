/*
 * Converts the JSON response of the peldelixImportedTicket mutation into
 * PeldelixImportedTicketMutation model objects, and converts them back. Data hands its single root
 * field to PeldelixImportedTicket, which hands its ticket and error objects to Ticket and Error.
 * At each step the child adapter is wrapped in obj(false), so the wrapper opens and closes the
 * nested JSON object and the child reads only the fields inside it. Each fromJson first collects
 * values in local variables, because keys may arrive in any order, and builds the model only after
 * the object's keys run out.
 */
package apollo.adapter

import apollo.PeldelixImportedTicketMutation
import apollo.type.adapter.CategorizedTicketErrorCode_ResponseAdapter
import app.graphql.CategorizedTicketErrorCode
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.dallaza.android.core.model.id.ID
import com.apollographql.apollo.api.json.JsonWriter
import com.dallaza.android.data.adapters.IDAdapters
import com.apollographql.apollo.api.missingField


/**
 * Adapters for the peldelixImportedTicket mutation response. Each object reads and writes one
 * JSON object level, and nested objects are handed to the adapter below.
 */
public object PeldelixImportedTicketMutation_ResponseAdapter {
    public object Data : Adapter<PeldelixImportedTicketMutation.Data>
        {
        /**
         * selectName returns the index in this list of the key it matched, so the when branches
         * below must follow the same order.
         */
        public val RESPONSE_NAMES: List<String> = listOf("peldelixImportedTicket")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
                PeldelixImportedTicketMutation.Data {
            var _peldelixImportedTicket: PeldelixImportedTicketMutation.PeldelixImportedTicket?
                    = null
            // selectName returns -1 once no listed key remains in the object, which takes the else
            // branch and ends the loop; keys that are not in the list are skipped rather than
            // stored.
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _peldelixImportedTicket =
                        PeldelixImportedTicket.obj(false).fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // peldelixImportedTicket is required: if the key never appeared, missingField throws
            // instead of building Data around a null.
            return PeldelixImportedTicketMutation.Data(
                _peldelixImportedTicket
                    ?: missingField(reader, "peldelixImportedTicket")
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            `value`: PeldelixImportedTicketMutation.Data,
        ) {
            // Only the field name and its value are written here; the braces around them come from
            // whatever calls this adapter.
            writer.name("peldelixImportedTicket")
            PeldelixImportedTicket.obj(false).toJson(writer, customScalarAdapters,
                value.peldelixImportedTicket)
        }
    }

    public object Error : Adapter<PeldelixImportedTicketMutation.Error>
        {
        public val RESPONSE_NAMES: List<String> = listOf("code", "message")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
                PeldelixImportedTicketMutation.Error {
            // Both fields start as null so that a key missing from the JSON can be detected after
            // the loop.
            var _code: CategorizedTicketErrorCode? = null
            var _message: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _code = CategorizedTicketErrorCode_ResponseAdapter.fromJson(reader,
                        customScalarAdapters)
                    1 -> _message = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Both code and message are required, so an error object that has a code but no
            // message fails here rather than producing a partial Error.
            return PeldelixImportedTicketMutation.Error(
                _code ?: missingField(reader, "code"),
                _message ?: missingField(reader, "message")
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            `value`: PeldelixImportedTicketMutation.Error,
        ) {
            writer.name("code")
            // The enum is written through the same adapter that fromJson reads it with, so a
            // written code reads back as the same value.
            CategorizedTicketErrorCode_ResponseAdapter.toJson(
                writer,
                customScalarAdapters,
                value.code
            )
            writer.name("message")
            StringAdapter.toJson(writer, customScalarAdapters, value.message)
        }
    }

    public object PeldelixImportedTicket :
        Adapter<PeldelixImportedTicketMutation.PeldelixImportedTicket> {
        public val RESPONSE_NAMES: List<String> = listOf("ticket", "error")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
                PeldelixImportedTicketMutation.PeldelixImportedTicket {
            var _ticket: PeldelixImportedTicketMutation.Ticket? = null
            var _error: PeldelixImportedTicketMutation.Error? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // nullable() lets an explicit JSON null come back as a Kotlin null instead of
                    // failing when the wrapper tries to open an object.
                    0 -> _ticket =
                        Ticket.obj(false).nullable().fromJson(reader, customScalarAdapters)
                    1 -> _error =
                        Error.obj(false).nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Neither field is checked: {"ticket": null, "error": {...}} gives a null ticket and a
            // filled Error, and an object with neither key gives two nulls.
            return PeldelixImportedTicketMutation.PeldelixImportedTicket(
                _ticket,
                _error
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            `value`: PeldelixImportedTicketMutation.PeldelixImportedTicket,
        ) {
            // Both keys are written unconditionally, with JSON null for an absent value, so the
            // output carries ticket and error even when the input lacked them.
            writer.name("ticket")
            Ticket.obj(false).nullable().toJson(writer, customScalarAdapters, value.ticket)
            writer.name("error")
            Error.obj(false).nullable().toJson(writer, customScalarAdapters, value.error)
        }
    }

    public object Ticket : Adapter<PeldelixImportedTicketMutation.Ticket>
        {
        public val RESPONSE_NAMES: List<String> = listOf("id")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
                PeldelixImportedTicketMutation.Ticket {
            var _id: ID? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // The same IDAdapters is used in toJson, keeping both directions of the id
                    // scalar in step.
                    0 -> _id = IDAdapters.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // id is required; an object without it makes missingField throw.
            return PeldelixImportedTicketMutation.Ticket(
                _id ?: missingField(reader, "id")
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            `value`: PeldelixImportedTicketMutation.Ticket,
        ) {
            writer.name("id")
            IDAdapters.toJson(writer, customScalarAdapters, value.id)
        }
    }
}
