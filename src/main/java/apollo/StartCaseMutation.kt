/*
 * Defines the StartCase mutation, which sends a StartCaseInput and receives an optional payload
 * holding the new case's id and any error messages. Its structure matches the StartCaseFromTicket
 * mutation, apart from the input type, the root field and the selections. The Apollo runtime reads
 * id(), name() and document() to form the request. It uses serializeVariables to write the
 * variables, rootField() for the selection tree and adapter() to decode the reply into the nested
 * classes.
 */
package apollo

import apollo.adapter.StartCaseMutation_ResponseAdapter
import apollo.type.adapter.StartCaseInput_InputAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.obj
import com.dallaza.android.core.model.id.ID
import com.apollographql.apollo.api.json.JsonWriter
import app.graphql.selections2.StartCaseSelections
import app.graphql.MutationDefinitions
import app.graphql.StartCaseInput

data class StartCaseMutation(
    val input: StartCaseInput
) : Mutation<StartCaseMutation.Data> {
    override fun id(): String = StartCaseMutation.OPERATION_ID

    override fun name(): String = StartCaseMutation.OPERATION_NAME

    override fun document(): String = StartCaseMutation.OPERATION_DOCUMENT

    /**
     * The startCase selections hang under a root named "data" typed as the mutation root, and they
     * must match OPERATION_DOCUMENT.
     */
    override fun rootField(): CompiledField = CompiledField.Builder(
        name = "data",
        type = MutationDefinitions.mutationType
    ).selections(StartCaseSelections.startCase)
            .build()

    override fun adapter(): Adapter<StartCaseMutation.Data> = StartCaseMutation_ResponseAdapter.Data.obj(false)

    /**
     * The "input" name is emitted first so that the StartCaseInput object written next becomes its
     * value inside the variables object.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
        writer.name("input")
        StartCaseInput_InputAdapter.obj(false).toJson(writer, customScalarAdapters, input)
    }

    /**
     * startCase is nullable, so a reply with a null startCase field can still be represented as
     * Data.
     */
    data class Data(
        val startCase: StartCaseMutation.StartCasePayload?
    ) : Mutation.Data

    /**
     * case and errors are both nullable and both feed equals and hashCode. Two payloads match only
     * when each pair is equal, with null matching null.
     */
    class StartCasePayload(
        val case: StartCaseMutation.StartCaseCase?,
        val errors: List<StartCaseMutation.StartCaseError>?
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is StartCaseMutation.StartCasePayload) return false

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
            return "StartCase(case=$case, errors=$errors)"
        }
    }

    /**
     * Hashing on message alone stays consistent with an equals that compares only message.
     */
    class StartCaseError(
        val message: String
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is StartCaseMutation.StartCaseError) return false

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
     * Equality and hashing delegate to ID, so two cases match exactly when their ids do.
     */
    class StartCaseCase(
        val id: ID
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is StartCaseMutation.StartCaseCase) return false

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
        const val OPERATION_ID: String = "2cdba056b40649deb4ad957088eeed47a8608aea345c26b538515e05e4bc049a"
        const val OPERATION_NAME: String = "StartCase"

        /**
         * The escaped \$ leaves $input for the server to bind, and it names the same key that
         * serializeVariables writes.
         */
        val OPERATION_DOCUMENT: String
            get() = "mutation StartCase(\$input: StartCaseInput!) { startCase(input: \$input) { case { id } errors { message } } }"
    }
}
