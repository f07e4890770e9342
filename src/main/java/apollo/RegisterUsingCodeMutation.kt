/*
 * Defines the RegisterUsingCode GraphQL mutation, which sends one RegisterUserUsingCodeInput value
 * and decodes the reply into nested data classes. serializeVariables writes that input as the
 * "input" variable that OPERATION_DOCUMENT declares, and adapter() turns the response JSON into
 * Data. registerUserUsingCode holds an optional access token, refresh token and error list, each
 * read through a shared fragment. rootField supplies the compiled selection tree for the root
 * "data" field.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package apollo

import app.graphql.MutationDefinitions
import app.graphql.RegisterUserUsingCodeInput
import app.graphql.selections2.RegisterUserSelections
import apollo.adapter.RegisterUsingCodeMutation_ResponseAdapter
import apollo.fragment.RegistrationError
import apollo.fragment.Token
import apollo.type.adapter.RegisterUserUsingCodeInput_InputAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.json.JsonWriter

/**
 * As a data class, equality and hashCode come from input alone, so two operations built with equal
 * input compare equal.
 */
data class RegisterUsingCodeMutation(
  val input: RegisterUserUsingCodeInput,
) : Mutation<RegisterUsingCodeMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * obj(false) wraps the generated Data adapter as an object adapter without buffering the JSON
   * first.
   */
  override fun adapter(): Adapter<Data> = RegisterUsingCodeMutation_ResponseAdapter.Data.obj(false)

  override fun rootField(): CompiledField {
    val variable = MutationDefinitions.usernameVariable
    val mutationType = MutationDefinitions.mutationType
    val tokenSelections = RegisterUserSelections.tokenSelections
    val registerUserSelections = RegisterUserSelections.registerUserSelections
    val noArguments = emptyList<Nothing>()
    val noConditions = emptyList<Nothing>()
    val selections = registerUserSelections
    // The root field is named "data", has no alias, no conditions and no arguments, and takes its
    // child selections from registerUserSelections.
    return CompiledField("data", mutationType, null, noConditions, noArguments, selections)
  }

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    // The name must be written before the value, so the object is keyed as "input" in the
    // variables map; withDefaultValues is not consulted here.
    writer.name("input")
    RegisterUserUsingCodeInput_InputAdapter.obj(false).toJson(writer, customScalarAdapters,
        input)
  }

  data class Data(
    val registerUserUsingCode: RegisterUserUsingCode?,
  ) : Mutation.Data

  /**
   * Every field is nullable, so a reply can carry tokens, errors, both or neither; callers must
   * check each one.
   */
  data class RegisterUserUsingCode(
    val apiAccessToken: ApiAccessToken?,
    val refreshToken: RefreshToken?,
    val errors: List<Error>?,
  )

  /**
   * Both token wrappers keep __typename next to the Token fragment, which the document reads as
   * tokenString and expiresAt.
   */
  data class ApiAccessToken(
    val __typename: String,
    val token: Token,
  )

  data class RefreshToken(
    val __typename: String,
    val token: Token,
  )

  /**
   * Each error pairs its __typename with the RegistrationError fragment, which the document reads
   * as code and message.
   */
  data class Error(
    val __typename: String,
    val registrationError: RegistrationError,
  )

  companion object {
    /**
     * Fixed identifier for this exact document; edit it together with OPERATION_DOCUMENT so the
     * two stay in step.
     */
    const val OPERATION_ID: String =
        "8b6007e4038e6c66490a763a7faedc094350825af4f67aac093a6a5d2af76c51"

    /**
     * The operation text ends with the two fragment definitions it spreads; the dollar signs are
     * escaped so Kotlin does not read them as templates.
     */
    val OPERATION_DOCUMENT: String
      get() = "mutation RegisterUsingCode(\$input: RegisterUserUsingCodeInput!) { registerUserUsingCode(input: \$input) { apiAccessToken { __typename ...Token } refreshToken { __typename ...Token } errors { __typename ...RegistrationError } } }  fragment Token on Token { tokenString expiresAt }  fragment RegistrationError on RegistrationError { code message }"

    const val OPERATION_NAME: String = "RegisterUsingCode"
  }
}
