/*
 * Describes a GraphQL mutation that stops sharing a ticket, sent and decoded by the Apollo
 * runtime. The runtime sends the text from document() with the input variable written by
 * serializeVariables, and parses the reply into Data through adapter(). The selection is written
 * inline rather than through fragments, so the payload holds only a list of error messages.
 * Equality and hashing depend only on input.
 */
package apollo

import app.graphql.MutationDefinitions
import app.graphql.StopSharingTicketInput
import app.graphql.selections2.StopSharingTicketSelections


import com.apollographql.apollo.api.json.JsonWriter

import apollo.adapter.StopSharingTicketMutation_ResponseAdapter
import apollo.type.adapter.StopSharingTicketInput_InputAdapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.obj

import java.io.IOException

/**
 * Stops sharing of a ticket.
 */
data class StopSharingTicketMutation(
    val input: StopSharingTicketInput
) : Mutation<StopSharingTicketMutation.Data> {
    companion object {
        const val OPERATION_ID: String = "84127b33714e85b289ae96b9e7bd47939ca5ed5c68eef5baa4e2a7f0f8630af5"
        const val OPERATION_NAME: String = "StopSharingTicket"
    }

    override fun adapter(): Adapter<Data> = StopSharingTicketMutation_ResponseAdapter.Data.obj(false)

    /**
     * The escaped ${'$'} keeps $input a GraphQL variable; the selected errors { message } is the
     * shape that StopSharingTicketPayload and StopSharingTicketError model.
     */
    override fun document(): String =
        "mutation StopSharingTicket(${'$'}input: StopSharingTicketInput!) { stopSharingTicket(input: ${'$'}input) { errors { message } } }"

    override fun name(): String = OPERATION_NAME

    override fun id(): String = OPERATION_ID

    @Throws(IOException::class)
    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        withDefaultValues: Boolean
    ) {
        // Validates the parameters for the "input" variable
        writer.name("input")
        StopSharingTicketInput_InputAdapter.obj(false)
            .toJson(writer, customScalarAdapters, value = input)
    }

    override fun equals(other: Any?): Boolean = this === other || (other is StopSharingTicketMutation
      && input == other.input)

    override fun hashCode(): Int = input.hashCode()

    override fun rootField(): CompiledField = CompiledField.Builder(
        name = "data",
        type = MutationDefinitions.mutationType
    )
        .selections(selections = StopSharingTicketSelections.stopSharingTicketField)
        .build()

    /**
     * Nullable, so callers must handle a missing payload separately from a payload whose errors
     * list is empty.
     */
    data class Data(val stopSharingTicket: StopSharingTicketPayload?) : Mutation.Data

    data class StopSharingTicketPayload(
        val errors: List<StopSharingTicketError>
    )
        {
        override fun toString(): String = "StopSharingTicket(errors=$errors)"

        /**
         * Hashes the list, which folds in each error's message hash in order; an empty list hashes
         * to 1, so every payload without errors shares that hash.
         */
        final override fun hashCode(): Int {
            return errors.hashCode()
        }

        final override fun equals(other: Any?): Boolean = this === other ||
          (other is StopSharingTicketPayload
          && errors == other.errors)
    }

    data class StopSharingTicketError(
        val message: String
    )
        {
        /**
         * Prints under the short name Error rather than the class name.
         */
        override fun toString(): String = "Error(message=$message)"

        final override fun hashCode(): Int {
            return message.hashCode()
        }

        final override fun equals(other: Any?): Boolean = this === other ||
          (other is StopSharingTicketError
          && message == other.message)
    }
}
