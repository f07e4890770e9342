/*
 * Builds the GraphQL mutation that closes a case, on top of the Apollo Kotlin Mutation interface.
 * The caller supplies a CloseCaseInput, and serializeVariables writes it as the single "input"
 * variable. The request carries either the query text from document() or the fixed id from id().
 * The reply's data object is parsed by adapter() into Data, whose closeCase holds only a list of
 * error messages.
 */
package apollo

import app.graphql.CloseCaseInput
import app.graphql.MutationDefinitions
import app.graphql.selections2.CloseCaseSelections
import apollo.adapter.CloseConversationMutation_ResponseAdapter
import apollo.type.adapter.CloseCaseInput_InputAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.json.JsonWriter

data class CloseConversationMutation(
    val input: CloseCaseInput,
) : Mutation<CloseConversationMutation.Data> {
    companion object {
        const val OPERATION_ID: String = "77c970e1aac0c1f9a06c615d54fa6a424ca26cb452fbe98ac468745549942c71"
        const val OPERATION_NAME: String = "CloseConversation"
    }

    /**
     * obj(false) wraps the generated response adapter as a non-buffered object adapter for the
     * whole Data object.
     */
    override fun adapter(): Adapter<Data> = CloseConversationMutation_ResponseAdapter.Data.obj(false)

    /**
     * The dollar signs are escaped so Kotlin keeps $input literally rather than interpolating it.
     */
    override fun document(): String =
        "mutation CloseConversation(\$input: CloseCaseInput!) { closeCase(input: \$input) { errors { message } } }"

    override fun id(): String = OPERATION_ID

    override fun name(): String = OPERATION_NAME

    override fun rootField(): CompiledField = CompiledField.Builder(
        name = "data",
        type = MutationDefinitions.mutationType,
    )
        .selections(selections = CloseCaseSelections.closeCaseField)
        .build()

    /**
     * The key written here must match the $input name declared in document(); the input adapter
     * then serializes the fields of the CloseCaseInput.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
        writer.name("input")
        CloseCaseInput_InputAdapter.obj(false).toJson(writer, customScalarAdapters, input)
    }

    data class Data(
        /**
         * Close a case (conversation).
         */
        val closeCase: CloseCase,
    ) : Mutation.Data

    data class CloseCase(
        val errors: List<Error>,
    )

    data class Error(
        val message: String,
    )
}
