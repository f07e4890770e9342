/*
 * Describes one GraphQL mutation that categorizes an imported ticket. The instance carries a
 * CategorizeTicketInput, which serializeVariables writes as the single variable "input". The query
 * text, name and id come from companion constants. The response adapter reads the reply into Data,
 * whose one result holds a nullable ticket reference and a nullable error. The nested result types
 * define equality, hashing and printing by their fields, so two parsed responses with equal fields
 * compare equal.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package apollo

import app.graphql.CategorizeTicketInput
import app.graphql.CategorizedTicketErrorCode
import app.graphql.MutationDefinitions
import app.graphql.selections2.TicketSelections2
import apollo.adapter.CategorizeImportedTicketMutation_ResponseAdapter
import apollo.type.adapter.CategorizeTicketInput_InputAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.dallaza.android.core.model.id.ID

data class CategorizeImportedTicketMutation(
    val input: CategorizeTicketInput,
) : Mutation<CategorizeImportedTicketMutation.Data> {
    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    /**
     * Decodes the response JSON into Data. The fields it reads have to match those that
     * OPERATION_DOCUMENT selects, so a change to one needs the same change in the other.
     */
    override fun adapter(): Adapter<Data> = CategorizeImportedTicketMutation_ResponseAdapter.Data.obj(
        false,
    )

    // Root field "data": no alias, no conditions, no arguments.
    override fun rootField(): CompiledField = CompiledField(
        "data",
        MutationDefinitions.mutationType,
        null,
        emptyList(),
        emptyList(),
        TicketSelections2.categorizeTicketSelections,
    )

    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        withDefaultValues: Boolean,
    ) {
        // JsonWriter.name is only valid inside an open object, so the caller must already have
        // begun the variables object. The value written next is paired with this key, and the key
        // has to match the $input variable declared in OPERATION_DOCUMENT.
        writer.name("input")
        CategorizeTicketInput_InputAdapter.obj(false).toJson(writer, customScalarAdapters, input)
    }

    companion object {
        const val OPERATION_ID: String = "2249eeac491cc9aa3151593c15cbf1cc1e3a7ab96de5853bc27d66d633eb828d"

        val OPERATION_DOCUMENT: String = "mutation CategorizeImportedTicket(\$input: CategorizeTicketInput!) { categorizeImportedTicket(input: \$input) { ticket { id } error { code message } } }"

        const val OPERATION_NAME: String = "CategorizeImportedTicket"
    }

    data class Data(
        val categorizeImportedTicket: CategorizeImportedTicketResult,
    ) : Mutation.Data
    /**
     * Both fields are nullable, so a result can hold a ticket, an error, both or neither, and
     * callers have to check each one.
     */
    class CategorizeImportedTicketResult(
        val ticket: CategorizeImportedTicketMutation.TicketRef?,
        val error: CategorizeImportedTicketMutation.TicketError?,
    ) {
        override fun equals(other: Any?): Boolean = when {
            this === other -> true
            other !is CategorizeImportedTicketResult -> false
            ticket != other.ticket -> false
            error != other.error -> false
            else -> true
        }

        /**
         * Combines the field hashes as 31 * h(ticket) + h(error), counting null as 0, so with both
         * fields null the hash is 0. Int overflow wraps silently instead of failing.
         */
        override fun hashCode(): Int {
            var result = ticket?.hashCode() ?: 0
            result = 31 * result + (error?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String = "CategorizeImportedTicket(" +
            "ticket=$ticket, " +
            "error=$error" +
            ")"
    }

    class TicketError(
        val code: CategorizedTicketErrorCode,
        val message: String,
    ) {
        override fun equals(other: Any?): Boolean = when {
            this === other -> true
            other !is TicketError -> false
            code != other.code -> false
            message != other.message -> false
            else -> true
        }

        override fun hashCode(): Int {
            var result = code.hashCode()
            result = 31 * result + message.hashCode()
            return result
        }

        override fun toString(): String = "Error(" +
            "code=$code, " +
            "message=$message" +
            ")"
    }

    class TicketRef(
        val id: ID,
    ) {
        override fun equals(other: Any?): Boolean = when {
            this === other -> true
            other !is TicketRef -> false
            id != other.id -> false
            else -> true
        }

        override fun hashCode(): Int = id.hashCode()

        override fun toString(): String = "Ticket(" +
            "id=$id" +
            ")"
    }
}
