/*
 * Describes the UseDiscountCode GraphQL mutation so the Apollo runtime can send it and read its
 * reply. serializeVariables writes the constructor's input as the only variable. The companion
 * object supplies the operation text, name and id. adapter() turns the response JSON into Data,
 * and rootField() gives the selection tree under the root "data" field.
 */
package apollo

import app.graphql.MutationDefinitions
import app.graphql.UseDiscountCodeInput
import app.graphql.UserErrorCode
import app.graphql.selections2.UseDiscountCodeSelections
import apollo.adapter.UseDiscountCodeMutation_ResponseAdapter
import apollo.type.adapter.UseDiscountCodeInput_InputAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj

data class UseDiscountCodeMutation(
    val input: UseDiscountCodeInput,
) : Mutation<UseDiscountCodeMutation.Data> {
    /**
     * Parses the response into Data, whose nested classes follow the document's selection set:
     * useDiscountCode, then errors with code and message.
     */
    override fun adapter(): Adapter<Data> = UseDiscountCodeMutation_ResponseAdapter.Data.obj(false)

    override fun document(): String = OPERATION_DOCUMENT

    override fun id(): String = OPERATION_ID

    override fun name(): String = OPERATION_NAME

    override fun rootField(): CompiledField = CompiledField.Builder(
        name = "data",
        type = MutationDefinitions.mutationType,
    ).selections(selections = UseDiscountCodeSelections.useDiscountCodeSelections).build()

    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        withDefaultValues: Boolean,
    ) {
        // The key has to be written before its value. The document declares $input as non-null, so
        // the input is always written and its adapter writes the whole object under this key.
        writer.name("input")
        UseDiscountCodeInput_InputAdapter.obj(false).toJson(writer, customScalarAdapters, input)
    }

    companion object {
        const val OPERATION_ID = "1bcf147f97f510cbfe115d8e22f2fe99d622b75757b47ddc78173c8d9b5fba6e"
        const val OPERATION_NAME = "UseDiscountCode"
        /**
         * The backslash stops Kotlin from reading $input as a string template, so the text that is
         * sent keeps the literal GraphQL variable.
         */
        val OPERATION_DOCUMENT: String
            get() = "mutation UseDiscountCode(\$input: UseDiscountCodeInput!) { useDiscountCode(input: \$input) { errors { code message } } }"
    }

    /**
     * useDiscountCode is nullable, so a response where that field is null still parses into a
     * Data.
     */
    data class Data(
        val useDiscountCode: UseDiscountCode?,
    ) : Mutation.Data

    /**
     * errors is a non-null list, so the response must carry an array here, which may be empty.
     */
    data class UseDiscountCode(
        val errors: List<Error>,
    )

    data class Error(
        val code: UserErrorCode,
        val message: String,
    )
}
