/*
 * Defines the StartCaseFromTicket mutation, pairing a StartCaseFromTicketInput with the fixed
 * document, name and id that the Apollo runtime sends. Variables leave through serializeVariables
 * as one "input" object. The reply comes back through the generated response adapter as Data. Its
 * payload may hold a reference to a created case, a list of error messages, either one or neither.
 * The nested result classes compare by value over their fields, so decoded replies can be checked
 * for equality.
 */
package apollo

import apollo.adapter.StartCaseFromTicketMutation_ResponseAdapter
import apollo.type.adapter.StartCaseFromTicketInput_InputAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.obj
import com.dallaza.android.core.model.id.ID
import com.apollographql.apollo.api.json.JsonWriter
import app.graphql.selections2.StartCaseFromTicketSelections
import app.graphql.MutationDefinitions
import app.graphql.StartCaseFromTicketInput

data class StartCaseFromTicketMutation(
    val input: StartCaseFromTicketInput
) : Mutation<StartCaseFromTicketMutation.Data> {
    override fun id(): String = StartCaseFromTicketMutation.OPERATION_ID

    override fun name(): String = StartCaseFromTicketMutation.OPERATION_NAME

    override fun document(): String = StartCaseFromTicketMutation.OPERATION_DOCUMENT

    /**
     * The root is named "data" and typed as the mutation root, with the startCaseFromTicket
     * selections beneath it, mirroring the shape the response adapter decodes.
     */
    override fun rootField(): CompiledField = CompiledField.Builder(
        name = "data",
        type = MutationDefinitions.mutationType
    ).selections(StartCaseFromTicketSelections.startCaseFromTicket)
            .build()

    /**
     * obj(false) wraps the generated Data adapter as an object adapter with buffering turned off.
     */
    override fun adapter(): Adapter<StartCaseFromTicketMutation.Data> = StartCaseFromTicketMutation_ResponseAdapter.Data.obj(false)

    /**
     * The input adapter writes the whole StartCaseFromTicketInput under the "input" key. That key
     * must match the $input variable declared in OPERATION_DOCUMENT.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
        writer.name("input")
        StartCaseFromTicketInput_InputAdapter.obj(false).toJson(writer, customScalarAdapters, input)
    }

    data class Data(
        val startCaseFromTicket: StartCaseFromTicketMutation.StartCaseFromTicketPayload?
    ) : Mutation.Data

    /**
     * Here errors is nullable, unlike in ShareTicketPayload. hashCode therefore maps a missing
     * list to 0, as it does a missing case, and with both null the result is 31 * 0 + 0 = 0.
     */
    class StartCaseFromTicketPayload(
        val case: StartCaseFromTicketMutation.StartCaseFromTicketCase?,
        val errors: List<StartCaseFromTicketMutation.StartCaseFromTicketError>?
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is StartCaseFromTicketMutation.StartCaseFromTicketPayload) return false

            if (case != other.case) return false
            if (errors != other.errors) return false

            return true
        }

        override fun hashCode(): Int {
            var result = case?.hashCode() ?: 0
            result = 31 * result + (errors?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String {
            return "StartCaseFromTicket(case=$case, errors=$errors)"
        }
    }

    /**
     * Only message takes part in equals and hashCode, which keeps the two consistent.
     */
    class StartCaseFromTicketError(
        val message: String
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is StartCaseFromTicketMutation.StartCaseFromTicketError) return false

            if (message != other.message) return false

            return true
        }

        override fun hashCode(): Int {
            return message.hashCode()
        }

        override fun toString(): String {
            return "Error(message=$message)"
        }
    }

    /**
     * This class holds only the case id, and its equality and hashing defer entirely to ID's own
     * equals and hashCode.
     */
    class StartCaseFromTicketCase(
        val id: ID
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is StartCaseFromTicketMutation.StartCaseFromTicketCase) return false

            if (id != other.id) return false

            return true
        }

        override fun hashCode(): Int {
            return id.hashCode()
        }

        override fun toString(): String {
            return "Case(id=$id)"
        }
    }

    companion object {
        const val OPERATION_ID: String = "f4f3be6d99e15716fdd2c0efa1025d87ecb09633b405f3d014e6a7a3afe3e7d7"
        const val OPERATION_NAME: String = "StartCaseFromTicket"

        /**
         * The string is computed on every access. The selection asks only for the case id and the
         * error messages, so those are the only fields the nested classes carry.
         */
        val OPERATION_DOCUMENT: String
            get() = "mutation StartCaseFromTicket(\$input: StartCaseFromTicketInput!) { startCaseFromTicket(input: \$input) { case { id } errors { message } } }"
    }
}
