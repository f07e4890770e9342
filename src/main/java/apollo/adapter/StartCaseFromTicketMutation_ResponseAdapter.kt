/*
 * Converts the JSON result of the ticket-based case-start mutation to and from its typed model,
 * with one nested adapter per response object. Reading starts at Data, which hands
 * startCaseFromTicket to StartCaseFromTicket, which passes case to Case and each errors entry to
 * Error. Nested adapters are reached through obj(false), which handles the object boundaries, so
 * these fromJson and toJson bodies deal only with fields. IDs go through IDAdapters rather than a
 * string adapter.
 */
package apollo.adapter

import apollo.StartCaseFromTicketMutation
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.dallaza.android.core.model.id.ID
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.dallaza.android.data.adapters.IDAdapters
import com.apollographql.apollo.api.missingField

object StartCaseFromTicketMutation_ResponseAdapter {

    /**
     * Reads the created case, whose id is required: a response without it makes missingField throw
     * instead of building a case with no id.
     */
    object Case : Adapter<StartCaseFromTicketMutation.StartCaseFromTicketCase> {

        /**
         * selectName returns the position of a matched name in this list, so each index in the
         * when branches below depends on this order.
         */
        val RESPONSE_NAMES: List<String> = listOf("id")

        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters
        ): StartCaseFromTicketMutation.StartCaseFromTicketCase {
            var id: ID? = null
            // Loops over fields until selectName yields no listed index, which leaves the loop
            // through the else branch.
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> id = IDAdapters.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // id stays null if the field never appeared, and missingField throws rather than
            // returning, so a case is built only with a real id.
            return StartCaseFromTicketMutation.StartCaseFromTicketCase(
                id = id ?: missingField(reader, "id")
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: StartCaseFromTicketMutation.StartCaseFromTicketCase
        ) {
            writer.name("id")
            IDAdapters.toJson(writer, customScalarAdapters, value.id)
        }
    }

    object Data :
            Adapter<StartCaseFromTicketMutation.Data> {

        val RESPONSE_NAMES: List<String> = listOf("startCaseFromTicket")

        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters
        ): StartCaseFromTicketMutation.Data {
            // Unlike id, this field is optional: if it is absent or JSON null it stays null, and
            // Data is still built.
            var startCaseFromTicket: StartCaseFromTicketMutation.StartCaseFromTicketPayload? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // nullable turns a JSON null into null without calling the inner adapter, and
                    // obj(false) wraps StartCaseFromTicket.fromJson in the object boundaries it
                    // does not read itself.
                    0 -> startCaseFromTicket =
                            StartCaseFromTicket.obj(false).nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return StartCaseFromTicketMutation.Data(
                startCaseFromTicket = startCaseFromTicket
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: StartCaseFromTicketMutation.Data
        ) {
            writer.name("startCaseFromTicket")
            StartCaseFromTicket.obj(false).nullable().toJson(writer, customScalarAdapters, value.startCaseFromTicket)
        }
    }

    object Error : Adapter<StartCaseFromTicketMutation.StartCaseFromTicketError> {

        val RESPONSE_NAMES: List<String> = listOf("message")

        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters
        ): StartCaseFromTicketMutation.StartCaseFromTicketError {
            // message is required in the same way as the case id, so an error entry without it
            // throws through missingField.
            var message: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> message = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return StartCaseFromTicketMutation.StartCaseFromTicketError(
                message = message ?: missingField(reader, "message")
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: StartCaseFromTicketMutation.StartCaseFromTicketError
        ) {
            writer.name("message")
            StringAdapter.toJson(writer, customScalarAdapters, value.message)
        }
    }

    object StartCaseFromTicket :
            Adapter<StartCaseFromTicketMutation.StartCaseFromTicketPayload> {

        val RESPONSE_NAMES: List<String> = listOf("case", "errors")

        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters
        ): StartCaseFromTicketMutation.StartCaseFromTicketPayload {
            var case: StartCaseFromTicketMutation.StartCaseFromTicketCase? = null
            var errors: List<StartCaseFromTicketMutation.StartCaseFromTicketError?>? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> case =
                            Case.obj(false).nullable().fromJson(reader, customScalarAdapters)
                    // Reads a possibly null array whose entries may each be null, which is why
                    // errors is typed as a list of nullable errors.
                    1 -> errors =
                            Error.obj(false).nullable().list().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // filterNotNull drops null entries but a null list stays null; for example
            // [{"message":"a"}, null] becomes a one-element list.
            return StartCaseFromTicketMutation.StartCaseFromTicketPayload(
                case = case,
                errors = errors?.filterNotNull()
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: StartCaseFromTicketMutation.StartCaseFromTicketPayload
        ) {
            // Fields are written in RESPONSE_NAMES order, and errors goes through the same
            // nullable-element chain used for reading.
            writer.name("case")
            Case.obj(false).nullable().toJson(writer, customScalarAdapters, value.case)
            writer.name("errors")
            Error.obj(false).nullable().list().nullable().toJson(writer, customScalarAdapters, value.errors)
        }
    }
}
