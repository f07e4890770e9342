/*
 * Defines the GraphQL mutation that exchanges a refresh input for a new API access token and
 * refresh token. serializeVariables writes the input under "input", and the response adapter
 * parses the reply into Data. In Data, each token carries its __typename plus the fields of the
 * Token fragment. The operation document carries the fragment definition that its selections
 * spread.
 */
package apollo

import app.graphql.MutationDefinitions
import app.graphql.RefreshAccessTokenInput
import app.graphql.selections2.TokenSelections
import apollo.adapter.RefreshAccessTokenMutation_ResponseAdapter
import apollo.fragment.Token
import apollo.type.adapter.RefreshAccessTokenInput_InputAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.json.JsonWriter

public data class RefreshAccessTokenMutation(
  public val input: RefreshAccessTokenInput
) : Mutation<RefreshAccessTokenMutation.Data> {
  public override fun document(): String = OPERATION_DOCUMENT

  public override fun id(): String = OPERATION_ID

  public override fun name(): String = OPERATION_NAME

  public override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    // The key name matches the $input variable in the document, and the input adapter serializes
    // the object itself.
    writer.name("input")
    RefreshAccessTokenInput_InputAdapter.obj().toJson(writer, customScalarAdapters, this.input)
  }

  public override fun adapter(): Adapter<Data> = RefreshAccessTokenMutation_ResponseAdapter.Data.obj()

  public override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = MutationDefinitions.mutationType
  ).selections(TokenSelections.rootSelections).build()

  public data class Data(
    public val refreshAccessToken: RefreshAccessToken?
  ) : Mutation.Data

  public data class RefreshAccessToken(
    public val apiAccessToken: ApiAccessToken,
    public val refreshToken: RefreshToken
  )

  public data class ApiAccessToken(
    public val __typename: String,
    public val token: Token
  )

  public data class RefreshToken(
    public val __typename: String,
    public val token: Token
  )

  public companion object {
    public const val OPERATION_ID: String =
        "5473b0db612c7cf9e2e69d603154eae440eaa08c294e237ad763ef098bfe5d4e"

    public val OPERATION_DOCUMENT: String
      get() = "mutation RefreshAccessToken(${'$'}input: RefreshAccessTokenInput!) { refreshAccessToken(input: ${'$'}input) { apiAccessToken { __typename ...Token } refreshToken { __typename ...Token } } }  fragment Token on Token { tokenString expiresAt }"

    public const val OPERATION_NAME: String = "RefreshAccessToken"
  }
}
