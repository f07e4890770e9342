/*
 * Describes the GraphQL mutation that adds an auto-buy item to the cart and reads back the viewer
 * id and any typed errors. It follows the same contract as other Apollo operations: the companion
 * constants give the text, id and name, serializeVariables writes the input, and the response
 * adapter fills Data. Unlike nullable response shapes, every field here is non-null, and each
 * error carries its fields through the AutoBuyError fragment.
 */
package apollo

import app.graphql.AddAutoBuyToCartInput
import app.graphql.MutationDefinitions
import app.graphql.selections2.AddAutoBuyToCartSelections
import apollo.adapter.AddAutoBuyToCartMutation_ResponseAdapter
import apollo.fragment.AutoBuyError
import apollo.type.adapter.AddAutoBuyToCartInput_InputAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.dallaza.android.core.model.id.ID

data class AddAutoBuyToCartMutation(
    val input: AddAutoBuyToCartInput
) : Mutation<AddAutoBuyToCartMutation.Data> {
    override fun document(): String = OPERATION_DOCUMENT

    override fun id(): String = OPERATION_ID

    override fun name(): String = OPERATION_NAME

    override fun adapter(): Adapter<Data> = AddAutoBuyToCartMutation_ResponseAdapter.Data.obj(
        false
    )

    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        withDefaultValues: Boolean
    ) {
        writer.name("input")
        AddAutoBuyToCartInput_InputAdapter.obj(false).toJson(writer,
            customScalarAdapters, input)
    }

    /**
     * The selections come from AddAutoBuyToCartSelections and must describe the same fields as the
     * document, including the fragment's fields.
     */
    override fun rootField(): CompiledField = CompiledField.Builder(
        name = "data",
        type = MutationDefinitions.mutationType
    )
        .selections(selections = AddAutoBuyToCartSelections.addAutoBuyToCartField)
        .build()

    data class Data(
        val addAutoBuyToCart: AddAutoBuyToCart
    ) : Mutation.Data

    data class AddAutoBuyToCart(
        val viewer: Viewer,
        val errors: List<Error>
    )

    data class Viewer(
        val id: ID
    )

    /**
     * __typename is read along with the fragment, and autoBuyError holds the code and message
     * selected by the AutoBuyError fragment.
     */
    data class Error(
        val __typename: String,
        val autoBuyError: AutoBuyError
    )

    companion object {
        const val OPERATION_ID: String =
            "6348b1be9e81013307eb067f375573131569511d64e699c7bb79dd5c6359cd6c"

        val OPERATION_DOCUMENT: String
            get() = "mutation AddAutoBuyToCart(\$input: AddAutoBuyToCartInput!) { addAutoBuyToCart(input: \$input) { viewer { id } errors { __typename ...AutoBuyError } } }  fragment AutoBuyError on AutoBuyError { code message }"

        const val OPERATION_NAME: String = "AddAutoBuyToCart"
    }
}
