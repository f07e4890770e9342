/*
 * Describes a GraphQL mutation named MarkConversationAsRead whose root field is markCaseAsRead,
 * with one CaseReadInput variable. The input is written through its generated input adapter. The
 * reply is parsed into Data, which holds an optional MarkCaseAsRead, which in turn holds an
 * optional list of errors. Each error carries only a message, with no code.
 */
package apollo

import app.graphql.CaseReadInput
import app.graphql.MutationDefinitions
import app.graphql.selections2.MarkCaseReadSelections
import apollo.adapter.MarkConversationAsReadMutation_ResponseAdapter
import apollo.type.adapter.CaseReadInput_InputAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.json.JsonWriter

data class MarkConversationAsReadMutation(
    val input: CaseReadInput
) : Mutation<MarkConversationAsReadMutation.Data> {
    override fun id(): String = OPERATION_ID

    override fun name(): String = OPERATION_NAME

    override fun document(): String = OPERATION_DOCUMENT

    data class Error(
        val message: String
    )

    data class MarkCaseAsRead(
        val errors: List<Error>?
    )

    /**
     * Both markCaseAsRead and its errors are nullable, so callers need two null checks before they
     * can read any error message.
     */
    data class Data(
        val markCaseAsRead: MarkCaseAsRead?
    ) : Mutation.Data

    companion object {
        const val OPERATION_ID =
            "8f5871b2986169743bf708185cb0fb3fcb32e0b6d5ff482bb3250a05b05fa9ab"
        const val OPERATION_NAME = "MarkConversationAsRead"
        val OPERATION_DOCUMENT: String
            get() = "mutation MarkConversationAsRead(${'$'}input: CaseReadInput!) { markCaseAsRead(input: ${'$'}input) { errors { message } } }"
    }

    override fun adapter(): Adapter<Data> = MarkConversationAsReadMutation_ResponseAdapter.Data.obj(false)

    /**
     * The root is named data on the mutation type, and markCaseAsReadField must select the same
     * fields as the document so that the parsed shape lines up.
     */
    override fun rootField(): CompiledField = CompiledField.Builder(
        name = "data",
        type = MutationDefinitions.mutationType
    )
        .selections(selections = MarkCaseReadSelections.markCaseAsReadField)
        .build()

    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        withDefaultValues: Boolean
    ) {
        writer.run {
            name("input")
            CaseReadInput_InputAdapter.obj(false).toJson(writer, customScalarAdapters, input)
        }
    }
}
