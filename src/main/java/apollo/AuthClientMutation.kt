/*
 * Describes a GraphQL mutation that trades a TokenForAuthenticationInput for a token and its
 * expiresAt value, in the form the Apollo client runtime expects. The runtime writes clientToken
 * through serializeVariables(), sends the document, and parses the reply into Data through
 * adapter().
 */
package apollo

import app.graphql.selections2.AuthenticateClientSelections
import com.apollographql.apollo.api.json.JsonWriter
import app.graphql.MutationDefinitions
import app.graphql.TokenForAuthenticationInput
import apollo.adapter.AuthClientMutation_ResponseAdapter
import apollo.type.adapter.TokenForAuthenticationInput_InputAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.obj

data class AuthClientMutation(
    val clientToken: TokenForAuthenticationInput
) : Mutation<AuthClientMutation.Data> {
    override fun id(): String = OPERATION_ID

    override fun name(): String = OPERATION_NAME

    override fun document(): String = OPERATION_DOCUMENT

    override fun adapter(): Adapter<Data> = AuthClientMutation_ResponseAdapter.Data.obj(false)


    override fun rootField(): CompiledField = CompiledField.Builder(
        name = "data", type = MutationDefinitions.mutationType
    )
    .selections(AuthenticateClientSelections.authenticateClientSelections)
    .build()


    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
        writer.apply {
            // The JSON name is clientToken, matching $clientToken in the document, even though the
            // argument it feeds on the server field is called input.
            name("clientToken")
            TokenForAuthenticationInput_InputAdapter.obj(
                false).toJson(writer, customScalarAdapters, value = clientToken
            )
        }
    }


    /**
     * authenticateClientForToken is nullable, so a reply may carry no token, and callers must
     * check for null before reading it.
     */
    data class Data(
        val authenticateClientForToken: AuthenticateClientForToken?
    ) : Mutation.Data

    /**
     * Both fields are non-null, so whenever this object is present, token and expiresAt are both
     * set.
     */
    data class AuthenticateClientForToken(
        val token: String,
        val expiresAt: Int
    )

    companion object {
        const val OPERATION_ID: String = "c39e99b81cad350f6c5737ab996611143b94f36c2bba66e655866b1bfd1f26b3"
        const val OPERATION_NAME: String = "AuthClient"
        /**
         * Selects only token and expiresAt, so the document needs no fragment definitions.
         */
        val OPERATION_DOCUMENT: String
            get() = "mutation AuthClient(\$clientToken: TokenForAuthenticationInput!) { authenticateClientForToken(input: \$clientToken) { token expiresAt } }"
    }
}
