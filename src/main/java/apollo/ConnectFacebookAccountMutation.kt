/*
 * Declares the mutation that links a Facebook account, sending one ConnectFacebookAccountInput as
 * the "input" variable. serializeVariables hands that value to the generated input adapter.
 * adapter() parses the reply into Data. rootField() gives the field tree from the
 * connectFacebookAccount selections. Unlike the close-case mutation, the result field here is
 * nullable, so Data may hold no payload at all.
 */
package apollo

import app.graphql.ConnectFacebookAccountInput
import app.graphql.MutationDefinitions
import app.graphql.selections2.ConnectFacebookAccountSelections
import apollo.adapter.ConnectFacebookAccountMutation_ResponseAdapter
import apollo.type.adapter.ConnectFacebookAccountInput_InputAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.json.JsonWriter

data class ConnectFacebookAccountMutation(
    val input: ConnectFacebookAccountInput,
) : Mutation<ConnectFacebookAccountMutation.Data> {
    companion object {
        const val OPERATION_ID: String = "7276526cc14005b9364dc516a45b92ab7bf68199a744fcbe795f158bca3b63b4"
        const val OPERATION_NAME: String = "ConnectFacebookAccount"
    }

    override fun adapter(): Adapter<Data> = ConnectFacebookAccountMutation_ResponseAdapter.Data.obj(false)

    /**
     * Only errors { message } is selected, so a successful link is seen only as an empty or absent
     * error list.
     */
    override fun document(): String =
        "mutation ConnectFacebookAccount(\$input: ConnectFacebookAccountInput!) { connectFacebookAccount(input: \$input) { errors { message } } }"

    override fun id(): String = OPERATION_ID

    override fun name(): String = OPERATION_NAME

    override fun rootField(): CompiledField = CompiledField.Builder(
        name = "data",
        type = MutationDefinitions.mutationType,
    )
        .selections(selections = ConnectFacebookAccountSelections.connectFacebookAccount)
        .build()

    /**
     * withDefaultValues is not passed on, so the input is always written exactly as it was built.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
        writer.name("input")
        ConnectFacebookAccountInput_InputAdapter.obj(false).toJson(writer, customScalarAdapters, input)
    }

    data class Data(
        /**
         * Connect a Facebook account
         */
        val connectFacebookAccount: ConnectFacebookAccount?,
    ) : Mutation.Data

    data class ConnectFacebookAccount(
        val errors: List<Error>,
    )

    data class Error(
        val message: String,
    )
}
