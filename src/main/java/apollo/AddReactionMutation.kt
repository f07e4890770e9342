/*
 * Defines the AddReaction GraphQL mutation for the Apollo client. The caller builds it with an
 * AddReactionInput, and serializeVariables writes that input under the "input" variable named in
 * OPERATION_DOCUMENT. The response is parsed by the generated response adapter into the nested
 * Data classes, from the addReaction payload down to each reaction's fragment data. A payload
 * carries a list of errors next to a subject that may be null.
 */
package apollo

import app.graphql.AddReactionInput
import app.graphql.MutationDefinitions
import app.graphql.ReactionErrorCode
import app.graphql.selections2.AddReactionSelections
import apollo.adapter.AddReactionMutation_ResponseAdapter
import apollo.type.adapter.AddReactionInput_InputAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.json.JsonWriter

data class AddReactionMutation(
    val input: AddReactionInput
) : Mutation<AddReactionMutation.Data> {
    data class Data(
        val addReaction: AddReaction
    ) : Mutation.Data

    data class AddReaction(
        val errors: List<Error>,
        val subject: Subject?
    )

    data class Error(
        val code: ReactionErrorCode,
        val message: String
    )

    /**
     * __typename holds the concrete type of the subject; the document selects reactions only
     * through an inline fragment on Reactable.
     */
    data class Subject(
        val __typename: String,
        val onReactable: OnReactable
    )

    data class OnReactable(
        val reactions: List<Reaction>
    )

    /**
     * The type, count and reactedByViewer fields come from the Reaction fragment in the document
     * and are held in a separate apollo.fragment.Reaction object.
     */
    data class Reaction(
        val __typename: String,
        val reaction: apollo.fragment.Reaction
    )

    override fun adapter(): Adapter<Data> = AddReactionMutation_ResponseAdapter.Data.obj(false)

    override fun document() = OPERATION_DOCUMENT
    override fun name() = "AddReaction"

    override fun id() = OPERATION_ID

    // The whole response is read as a single "data" field of the mutation root type
    override fun rootField(): CompiledField = CompiledField.Builder("data", MutationDefinitions.mutationType)
        .selections(AddReactionSelections.rootSelections)
        .build()

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
        // The key must be written before the value, and it has to match the $input variable
        // declared in the document.
        writer.name("input")
        AddReactionInput_InputAdapter.obj(false).toJson(writer, customScalarAdapters, input)
    }

    companion object {
        const val OPERATION_ID = "41ba712c88c467c1679240e8317785265c6f6bed82169a7ae7e9f008637f341c"

        const val OPERATION_NAME = "AddReaction"

        /**
         * The raw string is rebuilt on each access; ${'$'} yields a literal dollar sign, so $input
         * reaches the server instead of being read as a Kotlin template.
         */
        val OPERATION_DOCUMENT: String
            get() = """mutation AddReaction(${'$'}input: AddReactionInput!) { addReaction(input: ${'$'}input) { errors { code message } subject { __typename ... on Reactable { reactions { __typename ...Reaction } } } } }  fragment Reaction on Reaction { type count reactedByViewer }"""
    }
}
