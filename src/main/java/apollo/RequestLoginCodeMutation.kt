/*
 * Describes the RequestLoginCode GraphQL mutation to Apollo as a data class holding its one
 * SendLoginCodeInput variable. Apollo calls serializeVariables to write that input as JSON, sends
 * the identifier, name and document text given here, and then uses adapter() to parse the reply
 * into Data. The sendLoginCode result in Data may be null and otherwise carries lists of errors
 * and warnings. rootField() describes the reply's shape for Apollo's normalized cache.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package apollo

import app.graphql.selections2.LoginCodeFields
import app.graphql.ErrorCode
import app.graphql.LoginCodeWarningCode
import app.graphql.MutationDefinitions
import app.graphql.SendLoginCodeInput
import apollo.adapter.RequestLoginCodeMutation_ResponseAdapter
import apollo.type.adapter.SendLoginCodeInput_InputAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.json.JsonWriter

data class RequestLoginCodeMutation(
  val input: SendLoginCodeInput,
) : Mutation<RequestLoginCodeMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
    // The operation has a single variable, "input".
    writer.name("input")
    // Only the value follows the name written above, and obj(false) makes the input adapter write
    // it as a JSON object without buffering.
    SendLoginCodeInput_InputAdapter.obj(false).toJson(writer, customScalarAdapters, input)
  }

  override fun adapter(): Adapter<Data> = RequestLoginCodeMutation_ResponseAdapter.Data.obj(false)

  override fun rootField(): CompiledField = CompiledField(
    name = "data",
    type = MutationDefinitions.mutationType,
    alias = null,
    condition = emptyList(),
    arguments = emptyList(),
    selections = LoginCodeFields.sendLoginCodeSelections,
  )

  data class Data(
    val sendLoginCode: SendLoginCode?,
  ) : Mutation.Data

  data class SendLoginCode(
    val errors: List<Error>,
    val warnings: List<Warning>,
  )

  data class Error(
    val code: ErrorCode,
    val message: String,
  )

  data class Warning(
    val code: LoginCodeWarningCode,
    val message: String,
  )

  companion object {
    const val OPERATION_ID: String = "aa5b72e6ad9e6fecba008fca8c593019ac8fd7a827e801901740ba68d7ac7ea9"

    const val OPERATION_NAME: String = "RequestLoginCode"

    /**
     * ${'$'} puts a literal dollar sign into the text, because a bare $input inside a Kotlin
     * string would be read as a template reference.
     */
    val OPERATION_DOCUMENT: String
      get() = "mutation RequestLoginCode(${'$'}input: SendLoginCodeInput!) { sendLoginCode(input: ${'$'}input) { errors { code message } warnings { code message } } }"
  }
}
