/*
 * Describes the RemoveDiscountCode GraphQL mutation for the Apollo Kotlin runtime. The constructor
 * holds the single input variable, which serializeVariables writes under the "input" key and which
 * document() declares as $input. The response is read by the adapter from adapter() into Data,
 * guided by the selections in rootField(). The result holds only a list of Error code and message
 * pairs.
 */
package apollo

import app.graphql.selections2.RemoveDiscountCodeSelections
import app.graphql.RemoveDiscountCodeInput
import app.graphql.MutationDefinitions
import app.graphql.UserErrorCode
import apollo.adapter.`RemoveDiscountCodeMutation_ResponseAdapter$Data`
import apollo.type.adapter.RemoveDiscountCodeInput_InputAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.json.JsonWriter
import java.io.IOException

data class RemoveDiscountCodeMutation(
    val input: RemoveDiscountCodeInput
) : Mutation<RemoveDiscountCodeMutation.Data> {

    /**
     * Both identifiers come from the companion constants, so renaming the operation means changing
     * OPERATION_NAME and the name inside document() together.
     */
    override fun id(): String = OPERATION_ID
    override fun name(): String = OPERATION_NAME

    override fun adapter(): Adapter<Data> = `RemoveDiscountCodeMutation_ResponseAdapter$Data`.obj()

    override fun rootField(): CompiledField = CompiledField.Builder(
        name = "data",
        type = MutationDefinitions.mutationType
    )
        .selections(selections = RemoveDiscountCodeSelections.removeDiscountCodeSelections)
        .build()

    @Throws(IOException::class)
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
        // The key written here must match the $input variable declared in document(), and writing
        // a bare name and value assumes the writer is already inside the variables object.
        writer.name("input")
        RemoveDiscountCodeInput_InputAdapter.obj()
            .toJson(writer, customScalarAdapters, input)
    }

    /**
     * The dollar signs are escaped so Kotlin does not treat them as string templates, and the
     * selection asks only for errors { code message }, which lines up with the two fields of
     * Error.
     */
    override fun document(): String = "mutation RemoveDiscountCode(\$input: RemoveDiscountCodeInput!) { removeDiscountCode(input: \$input) { errors { code message } } }"

    /**
     * removeDiscountCode is nullable, so callers must handle a response where the field comes back
     * null.
     */
    data class Data(
        val removeDiscountCode: RemoveDiscountCode?
    ) : Mutation.Data

    data class Error(
        val code: UserErrorCode,
        val message: String
    )

    /**
     * No field besides errors is selected, so an empty list is the only success signal this result
     * carries.
     */
    data class RemoveDiscountCode(
        val errors: List<Error>
    )

    companion object {
        const val OPERATION_ID = "9241bd4d1bbc4b0d8e9f886ac72aa7e52be990b9ff23b9bfd7b5c3ef203fbe2e"

        const val OPERATION_NAME = "RemoveDiscountCode"
    }
}
