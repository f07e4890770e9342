/*
 * Describes the BlockUser GraphQL mutation. Its one required input is written as the only
 * variable, and the reply is read into Data, whose blockUser result carries a list of errors, each
 * with a code and a message.
 */
package apollo

import apollo.adapter.BlockUserMutation_ResponseAdapter
import apollo.type.adapter.BlockUserInput_InputAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.obj
import app.graphql.BlockUserErrorCode
import app.graphql.BlockUserInput
import app.graphql.MutationDefinitions
import com.apollographql.apollo.api.json.JsonWriter
import app.graphql.selections2.BlockUserSelections

data class BlockUserMutation(
    val input: BlockUserInput
) : Mutation<BlockUserMutation.Data> {
    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        withDefaultValues: Boolean
    ) {
        // There is no optional variable here, so this always writes exactly one key, input,
        // through the generated input adapter.
        writer.name("input")
        BlockUserInput_InputAdapter.obj().toJson(writer, customScalarAdapters, input)
    }

    override fun adapter(): Adapter<Data> = BlockUserMutation_ResponseAdapter.Data.obj()

    data class Data(
        val blockUser: BlockUser
    ) : Mutation.Data

    /**
     * Unlike the errors in the authenticate result, this list is non-null, so callers test it for
     * emptiness rather than for null.
     */
    data class BlockUser(
        val errors: List<Error>
    )

    data class Error(
        val code: BlockUserErrorCode,
        val message: String
    )

    companion object {
        const val OPERATION_ID = "7cbedecefc991f3939b0fd197592f9a525bf210d5e783c2b06ca257000167c5f"
        const val OPERATION_NAME: String = "BlockUser"

        val OPERATION_DOCUMENT: String = buildString {
            // Each raw string ends on a dollar sign, so the next literal starts with the variable
            // name. A trailing dollar sign in a raw string is kept as text rather than starting a
            // template.
            append(
                """mutation BlockUser($"""
            )
            append(
                """input: BlockUserInput!) { blockUser(input: $"""
            )
            append(
                """input) { errors { code message } } }"""
            )
        }
    }

    /**
     * Builds the root field named data on the mutation type, carrying the blockUser selections.
     */
    override fun rootField(): CompiledField =
        CompiledField.Builder(
            name = "data",
            type = MutationDefinitions.mutationType
        )
            .selections(selections = BlockUserSelections.blockUserSelections)
            .build()

}
