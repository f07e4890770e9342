/*
 * Defines the AcceptSharedTicket GraphQL mutation as an Apollo operation whose single variable is
 * an AcceptSharedTicketInput object. The client reads its id, text and name, has it write the
 * input through the input adapter, and parses the reply with the response adapter into Data. The
 * reply chains Data, an optional AcceptSharedTicketPayload, an optional Ticket2, EventType2 and
 * Event2, with Error entries beside the ticket. The nested classes override equals, hashCode and
 * toString so that results compare by value.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package apollo

import app.graphql.AcceptSharedTicketInput
import app.graphql.ErrorCode2
import app.graphql.MutationDefinitions
import app.graphql.selections2.TicketAcceptSelections
import apollo.adapter.AcceptSharedTicketMutation_ResponseAdapter
import apollo.type.adapter.AcceptSharedTicketInput_InputAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.dallaza.android.core.model.id.ID
import com.apollographql.apollo.api.json.JsonWriter
import java.io.IOException
import com.apollographql.apollo.api.obj

data class AcceptSharedTicketMutation(
    val input: AcceptSharedTicketInput
) : Mutation<AcceptSharedTicketMutation.Data> {

    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    /**
     * Writes the name "input" and then lets the generated input adapter write the object's fields;
     * withDefaultValues is not read here.
     */
    @Throws(IOException::class)
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
        writer.name("input")
        AcceptSharedTicketInput_InputAdapter.obj(false).toJson(writer, customScalarAdapters, input)
    }

    override fun adapter(): Adapter<Data> = AcceptSharedTicketMutation_ResponseAdapter.Data.obj(false)

    /**
     * Takes its fields from the acceptSharedTicketSelections member of TicketAcceptSelections,
     * with no alias, condition or arguments at the root.
     */
    override fun rootField(): CompiledField = CompiledField("data", MutationDefinitions.mutationType, null, emptyList(), emptyList(), TicketAcceptSelections.acceptSharedTicketSelections)

    companion object {
        const val OPERATION_ID = "be4beb6d4b1c08f106357c41eac1fe77d450ec2c1b2e9b2120dd718114df1010"
        const val OPERATION_NAME = "AcceptSharedTicket"
        // No fragments are used, so every selected field appears inline and the text needs no
        // fragment definitions.
        val OPERATION_DOCUMENT: String
            get() = "mutation AcceptSharedTicket(\$input: AcceptSharedTicketInput!) { acceptSharedTicket(input: \$input) { ticket { id eventType { event { name id } } } errors { code } } }"
    }

    /**
     * Unlike the follow-request mutation, the payload is nullable, so callers must check it for
     * null before reading ticket or errors.
     */
    data class Data(
        val acceptSharedTicket: AcceptSharedTicketPayload?
    ) : Mutation.Data

    /**
     * ticket may be null, while errors is a non-null list whose elements may be null.
     */
    class AcceptSharedTicketPayload(
        val ticket: Ticket2?,
        val errors: List<Error?>, // Can't be null, field is non-null.
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other !is AcceptSharedTicketPayload) {
                return false
            }

            if (ticket != other.ticket) {
                return false
            }

            if (errors != other.errors) {
                return false
            }

            return true
        }

        /**
         * A null ticket contributes 0, so the result is then just errors.hashCode().
         */
        override fun hashCode(): Int {
            var result = ticket?.hashCode() ?: 0
            result = (31 * result) + errors.hashCode()

            return result
        }

        override fun toString(): String {
            return "AcceptSharedTicket(ticket=$ticket, errors=$errors)"
        }
    }

    class Ticket2(
        val id: ID, // Can't be null, field is non-null.
        val eventType: EventType2, // Can't be null, field is non-null.
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other !is Ticket2) {
                return false
            }

            if (id != other.id) {
                return false
            }

            if (eventType != other.eventType) {
                return false
            }

            return true
        }

        /**
         * Hashes eventType.event rather than eventType. This gives the same value, because
         * EventType2.hashCode returns event.hashCode(), so tickets that are equal still hash the
         * same.
         */
        override fun hashCode(): Int {
            var result = id.hashCode()
            result = (31 * result) + eventType.event.hashCode()

            return result
        }

        override fun toString(): String {
            return "Ticket(id=$id, eventType=$eventType)"
        }
    }

    class EventType2(
        val event: Event2, // Can't be null, field is non-null.
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other !is EventType2) {
                return false
            }

            if (event != other.event) {
                return false
            }

            return true
        }

        override fun hashCode(): Int {
            var result = event.hashCode()

            return result
        }

        override fun toString(): String {
            return "EventType(event=$event)"
        }
    }

    /**
     * equals and hashCode check name before id. Example: name hash n and id hash i give 31n + i.
     */
    class Event2(
        val id: ID, // Can't be null, field is non-null.
        val name: String, // Can't be null, field is non-null.
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other !is Event2) {
                return false
            }

            if (name != other.name) {
                return false
            }

            if (id != other.id) {
                return false
            }

            return true
        }

        override fun hashCode(): Int {
            var result = name.hashCode()
            result = (31 * result) + id.hashCode()

            return result
        }

        override fun toString(): String {
            return "Event(name=$name, id=$id)"
        }
    }

    /**
     * Carries only a code, since the document selects "errors { code }" and asks for no message.
     */
    class Error(
        val code: ErrorCode2, // Can't be null, field is non-null.
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other !is Error) {
                return false
            }

            if (code != other.code) {
                return false
            }

            return true
        }

        override fun hashCode(): Int {
            var result = code.hashCode()

            return result
        }

        override fun toString(): String {
            return "Error(code=$code)"
        }
    }
}
